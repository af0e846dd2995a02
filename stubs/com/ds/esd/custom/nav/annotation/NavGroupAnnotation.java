// Stands in for the platform's NavGroupAnnotation: a group navigation class: its service (Void.class = none) and bottom bar.
package com.ds.esd.custom.nav.annotation;

import com.ds.esd.custom.form.enums.CustomFormMenu;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface NavGroupAnnotation {

    Class<?> customService() default Void.class;

    CustomFormMenu[] bottombarMenu() default {};

}
