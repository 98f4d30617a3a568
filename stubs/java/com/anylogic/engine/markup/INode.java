// Stand-in for the engine's network node: only named as a type.
package com.anylogic.engine.markup;

public interface INode {
}
