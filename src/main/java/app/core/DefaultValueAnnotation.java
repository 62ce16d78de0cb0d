/*
 * Annotation kept at runtime so reflection can read it; callers may omit value.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DefaultValueAnnotation {
   String value() default "";
}
