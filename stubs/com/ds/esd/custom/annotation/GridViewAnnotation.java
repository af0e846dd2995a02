// Stands in for the platform's GridViewAnnotation: marks a method whose module is a grid view (addPath = the path of its add dialog).
package com.ds.esd.custom.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface GridViewAnnotation {

    String addPath() default "";

}
