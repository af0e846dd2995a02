// Stands in for the platform's GalleryViewAnnotation: marks a method whose module is a gallery view.
package com.ds.esd.custom.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface GalleryViewAnnotation {
}
