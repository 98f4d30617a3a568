// Stand-in for the process library's downtime block: only named as a type.
package com.anylogic.libraries.processmodeling;

public class Downtime {
}
