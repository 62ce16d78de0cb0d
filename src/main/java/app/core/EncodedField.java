/*
 * Annotation kept at runtime so reflection can read it; its encoded flag defaults to false.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedField {
    boolean encoded() default false;
}
