// Stands in for the platform's ButtonViewsAnnotation: layout of a button-views navigation.
package com.ds.esd.custom.buttonviews.annotation;

import com.ds.esd.tool.ui.component.tab.SideBarStatusType;
import com.ds.esd.tool.ui.enums.BarLocationType;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface ButtonViewsAnnotation {

    BarLocationType barLocation() default BarLocationType.top;

    SideBarStatusType sideBarStatus() default SideBarStatusType.expand;

    String barSize() default "";

}
