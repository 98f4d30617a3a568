// Stand-in for the engine's database logging kind: only named as a type.
package com.anylogic.engine.database;

public class LoggingType {
}
