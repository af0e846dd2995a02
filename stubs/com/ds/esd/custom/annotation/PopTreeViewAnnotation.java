// Stands in for the platform's PopTreeViewAnnotation: marks a method whose module is a pop-up selection tree.
package com.ds.esd.custom.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface PopTreeViewAnnotation {

    String fieldId() default "";

    String fieldCaption() default "";

    String saveUrl() default "";

}
