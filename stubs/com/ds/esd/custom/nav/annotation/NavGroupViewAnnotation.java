// Stands in for the platform's NavGroupViewAnnotation: marks a method whose module is a group navigation view.
package com.ds.esd.custom.nav.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface NavGroupViewAnnotation {

    boolean autoSave() default false;

    String saveUrl() default "";

    String reSetUrl() default "";

}
