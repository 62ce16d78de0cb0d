/*
 * Interface giving implementers DefaultSourceValue.DEFAULT under the constant name DEFAULT.
 */
package app.core;

public interface DefaultSource {
    DefaultSourceValue DEFAULT = DefaultSourceValue.DEFAULT;
}
