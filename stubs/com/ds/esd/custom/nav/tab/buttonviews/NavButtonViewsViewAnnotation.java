// Stands in for the platform's NavButtonViewsViewAnnotation: marks a method whose module is a button-views navigation view.
package com.ds.esd.custom.nav.tab.buttonviews;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface NavButtonViewsViewAnnotation {
}
