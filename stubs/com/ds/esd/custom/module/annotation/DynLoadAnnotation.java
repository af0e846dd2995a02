// Stands in for the platform's DynLoadAnnotation: a module loaded at run time from another class or project.
package com.ds.esd.custom.module.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface DynLoadAnnotation {

    String refClassName() default "";

    String projectName() default "";

}
