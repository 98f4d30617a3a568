// Stand-in for the host's annotation that names a statistic and its keys (read by reflection).
package com.alx.data.statistics.annotation;


@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface ALXStatistics {
	boolean excludeOwnerKey() default false;
	boolean isVisible() default true;
	String[] keys();
	String name();
	ValueType valueType();
}
