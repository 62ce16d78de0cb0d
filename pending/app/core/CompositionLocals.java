/*
 * Holds six shared static composition-local holders, each built once from a fixed key, plus a
 * helper that fails with an IllegalStateException naming the missing local.
 */
package app.core;

public abstract class CompositionLocals {
    public static final ConfigHolder localPrimary = new ConfigHolder(LocalKeys.PRIMARY);
    public static final LogTag localSecondary = new LogTag(LocalKeys.SECONDARY);
    public static final ConfigHolder localTertiary = new ConfigHolder(ViewGroupMapper.KIND_8);
    public static final LogTag localQuaternary = new LogTag(LocalKeys.QUATERNARY);
    public static final LogTag localQuinary = new LogTag(LocalKeys.QUINARY);
    public static final LogTag localSenary = new LogTag(LocalKeys.SENARY);

    /**
     * Always throws, so it never returns normally.
     */
    public static final void throwNotPresent(String str) {
        throw new IllegalStateException(("CompositionLocal " + str + " not present").toString());
    }
}
