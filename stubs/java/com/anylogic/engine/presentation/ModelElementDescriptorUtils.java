// Stand-in for the engine's model-element descriptor: only named as a type.
package com.anylogic.engine.presentation;

public class ModelElementDescriptorUtils {
}
