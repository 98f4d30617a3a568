// Stand-in for the host's annotation that names a custom table (read by reflection).
package com.alx.data.statistics.annotation;


@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface CustomTable {
	boolean enableByDefault() default true;
	boolean excludeOwnerKey() default false;
	String name();
}
