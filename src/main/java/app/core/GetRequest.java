/*
 * Annotation visible at runtime that carries a string value, empty by default.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface GetRequest {
    String value() default "";
}
