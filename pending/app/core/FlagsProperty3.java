/*
 * Property reference that reads and writes the int flags field of a FlaggedElement; FLAGS_PROPERTY
 * names that field and its getter signature.
 */
package app.core;

public final class FlagsProperty3 extends PropertyRef2 {
    public static final FlagsProperty3 FLAGS_PROPERTY = new FlagsProperty3(0, FlaggedElement.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I");

    public FlagsProperty3(int i, Class cls, String str, String str2) {
        super(i, cls, str, str2);
    }

    @Override
    public final Object get(Object obj) {
        // Reads box the field as an Integer; set takes any Number and keeps intValue(), so the
        // Long 4294967297 is stored as 1.
        return Integer.valueOf(((FlaggedElement) obj).flags);
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((FlaggedElement) obj).flags = ((Number) obj2).intValue();
    }
}
