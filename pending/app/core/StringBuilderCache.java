/*
 * Hands out a StringBuilder through a property delegate. getStrBuilder reads the value from the
 * delegate's local holder, which the static initializer creates from a default StringBuilder
 * supplier.
 */
package app.core;

import kotlin.reflect.KProperty;

public final class StringBuilderCache {
    public static final PropertyHandle[] $$delegatedProperties;
    public static final StringBuilderCache INSTANCE;
    public static final ComponentCallback strBuilder$delegate;

    static {
        // Reflective reference to the strBuilder property, wrapped in a handle and stored as the
        // only element of $$delegatedProperties.
        KProperty propertyRef = new KProperty(0, StringBuilderCache.class, "strBuilder", "getStrBuilder()Ljava/lang/StringBuilder;");
        $$delegatedProperties = new PropertyHandle[]{ClassReference2.FACTORY.propertyOf(propertyRef)};
        INSTANCE = new StringBuilderCache();
        strBuilder$delegate = new ComponentCallback(DefaultSuppliers.STRING_BUILDER);
    }

    public static StringBuilder getStrBuilder() {
        PropertyHandle property = $$delegatedProperties[0];
        ComponentCallback delegate = strBuilder$delegate;
        // The holder is read on every call rather than the result being kept in a field here.
        Object value = ((LocalValue) delegate.local).get();
        return (StringBuilder) value;
    }
}
