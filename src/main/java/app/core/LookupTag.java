/*
 * Annotation kept at runtime so it can be read by reflection. It has a single string value whose
 * default is empty.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface LookupTag {
    String value() default "";
}
