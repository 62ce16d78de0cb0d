/*
 * Holds the EnumOwner for the name kotlin.suspend, built once at class load, which also constructs
 * a ClassReference for suspend in the kotlin package.
 */
package app.core;

public abstract class SuspendFqNames {
    public static final EnumOwner suspendFqName;

    static {
        suspendFqName = new EnumOwner("kotlin.suspend");
        new ClassReference(BuiltInPackages.KOTLIN, IdentifierName.of("suspend"));
    }
}
