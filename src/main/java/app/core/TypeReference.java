/*
 * Annotation kept at runtime, carrying one Class value readable by reflection.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TypeReference {
    Class value();
}
