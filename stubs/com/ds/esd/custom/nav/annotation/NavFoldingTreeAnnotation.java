// Stands in for the platform's NavFoldingTreeAnnotation: a folding-tree navigation class.
package com.ds.esd.custom.nav.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface NavFoldingTreeAnnotation {

    String caption() default "";

}
