// Stand-in for the process library's kinds of resource unit.
package com.anylogic.libraries.processmodeling;

public class ResourceType {
}
