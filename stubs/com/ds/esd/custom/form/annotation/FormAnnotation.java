// Stands in for the platform's FormAnnotation: a form class: its bottom bar, columns and service (Void.class = none).
package com.ds.esd.custom.form.annotation;

import com.ds.esd.custom.form.enums.CustomFormMenu;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface FormAnnotation {

    CustomFormMenu[] bottombarMenu() default {};

    Class<?> customService() default Void.class;

    int col() default 1;

}
