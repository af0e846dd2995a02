// Stands in for the platform's TreeItemAnnotation: a tree node constructor: caption, icon, fold state, child service (Void.class = none).
package com.ds.esd.custom.tree.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.CONSTRUCTOR, ElementType.METHOD})
public @interface TreeItemAnnotation {

    Class<?> bindService() default Void.class;

    String imageClass() default "";

    boolean iniFold() default true;

    String caption() default "";

}
