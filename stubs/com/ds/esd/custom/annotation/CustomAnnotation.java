// Stands in for the platform's CustomAnnotation: display settings of a field or method (caption, hidden, id/parent-id, layout).
package com.ds.esd.custom.annotation;

import com.ds.esd.tool.ui.enums.ComponentType;
import com.ds.esd.tool.ui.enums.Dock;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD})
public @interface CustomAnnotation {

    String caption() default "";

    boolean hidden() default false;

    boolean uid() default false;

    boolean pid() default false;

    boolean required() default false;

    String imageClass() default "";

    int index() default 0;

    int colSpan() default 1;

    String rowHeight() default "";

    ComponentType componentType() default ComponentType.None;

    Dock dock() default Dock.none;

}
