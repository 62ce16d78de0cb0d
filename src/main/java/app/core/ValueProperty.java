/*
 * Kotlin property reference to PasswordRequirement.value. get reads the field directly, so a
 * receiver of any other type fails the cast.
 */
package app.core;

public final class ValueProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final ValueProperty VALUE = new ValueProperty(0, PasswordRequirement.class, "value", "getValue()Ljava/lang/String;");

    public ValueProperty(int flags, Class owner, String name, String signature) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object receiver) {
        return ((PasswordRequirement) receiver).value;
    }
}
