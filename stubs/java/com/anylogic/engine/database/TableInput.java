// Stand-in for the engine's table row input of a population: only named as a type.
package com.anylogic.engine.database;

public class TableInput {
}
