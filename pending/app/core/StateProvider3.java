/*
 * Declares converting a KotlinType to a ConversionResult and reporting an enabled flag.
 */
package app.core;

public interface StateProvider3 {
    ConversionResult convert(KotlinType kotlinType);

    boolean isEnabled();
}
