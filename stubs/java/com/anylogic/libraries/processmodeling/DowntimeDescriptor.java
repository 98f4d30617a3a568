// Stand-in for the process library's downtime descriptor: only named as a type.
package com.anylogic.libraries.processmodeling;

public class DowntimeDescriptor {
}
