/*
 * Property reference for the int flags field of MetadataElement: get boxes it as an Integer, and
 * set accepts any Number and stores its int value.
 */
package app.core;

public final class FlagsProperty extends PropertyRef2 {
    /**
     * Single shared instance, built with arity 0, the owner class, the name and the JVM getter
     * signature.
     */
    public static final FlagsProperty INSTANCE = new FlagsProperty(0, MetadataElement.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I");

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((MetadataElement) obj).flags);
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((MetadataElement) obj).flags = ((Number) obj2).intValue();
    }

    public FlagsProperty(int arity, Class owner, String name, String signature) {
        super(arity, owner, name, signature);
    }
}
