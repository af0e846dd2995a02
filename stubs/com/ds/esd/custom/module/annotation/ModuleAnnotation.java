// Stands in for the platform's ModuleAnnotation: marks a method as a front-end module (caption, icon, size, dock).
package com.ds.esd.custom.module.annotation;

import com.ds.esd.tool.ui.enums.Dock;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface ModuleAnnotation {

    String caption() default "";

    String imageClass() default "";

    String width() default "";

    String height() default "";

    boolean dynLoad() default false;

    int index() default 0;

    Dock dock() default Dock.none;

}
