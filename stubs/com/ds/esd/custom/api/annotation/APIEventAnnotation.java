// Stands in for the platform's APIEventAnnotation: how the front end calls a method (bound menu items, callbacks, auto run).
package com.ds.esd.custom.api.annotation;

import com.ds.esd.custom.api.enums.CustomCallBack;
import com.ds.esd.custom.api.enums.RequestPathEnum;
import com.ds.esd.custom.enums.CustomMenuItem;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface APIEventAnnotation {

    CustomMenuItem[] bindMenu() default {};

    CustomCallBack[] callback() default {};

    boolean autoRun() default false;

    boolean isAllform() default false;

    RequestPathEnum customRequestData() default RequestPathEnum.none;

}
