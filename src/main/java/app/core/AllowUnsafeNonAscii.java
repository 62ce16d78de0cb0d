/*
 * Annotation kept at runtime, carrying one boolean flag that is false unless set.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AllowUnsafeNonAscii {
	boolean allowUnsafeNonAsciiValues() default false;
}
