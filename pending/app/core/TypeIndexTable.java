/*
 * Builds, once during class initialization, an immutable map from visibility singletons to an
 * integer rank. Protected and private map to 0, internal and package map to 1, and public maps to
 * 2.
 */
package app.core;

public abstract class TypeIndexTable {
    /**
     * Only the five visibilities put here have entries, so looking up any other visibility finds
     * nothing.
     */
    public static final ImmutableMapBuilder typeIndex;
    static {
        ImmutableMapBuilder immutableMapBuilder = new ImmutableMapBuilder();
        ProtectedVisibility protectedVisibility = ProtectedVisibility.INSTANCE;
        // Despite its variable name, this entry is the PrivateVisibility singleton, and it shares
        // rank 0 with protected.
        PrivateVisibility protectedAndPackage = PrivateVisibility.INSTANCE;
        Integer zero = 0;
        immutableMapBuilder.put(protectedVisibility, zero);
        immutableMapBuilder.put(protectedAndPackage, zero);
        InternalVisibility internalVisibility = InternalVisibility.INSTANCE;
        PackageVisibility packageVisibility = PackageVisibility.INSTANCE;
        Integer one = 1;
        immutableMapBuilder.put(internalVisibility, one);
        immutableMapBuilder.put(packageVisibility, one);
        PublicVisibility publicVisibility = PublicVisibility.INSTANCE;
        Integer two = 2;
        immutableMapBuilder.put(publicVisibility, two);
        typeIndex = immutableMapBuilder.build();
    }
}
