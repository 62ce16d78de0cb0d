/*
 * Stateless BaseValue subtype used through its single shared instance.
 */
package app.core;

public final class DefaultValue extends BaseValue {
    public static final DefaultValue instance = new DefaultValue();
}
