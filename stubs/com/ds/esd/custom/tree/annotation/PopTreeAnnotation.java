// Stands in for the platform's PopTreeAnnotation: a pop-up tree class: caption, bottom bar, service (Void.class = none).
package com.ds.esd.custom.tree.annotation;

import com.ds.esd.custom.form.enums.CustomFormMenu;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface PopTreeAnnotation {

    String caption() default "";

    CustomFormMenu[] bottombarMenu() default {};

    Class<?> customService() default Void.class;

}
