// Stands in for the platform's CustomAction: a preset action of an event, declared as an annotation.
package com.ds.esd.custom.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface CustomAction {
}
