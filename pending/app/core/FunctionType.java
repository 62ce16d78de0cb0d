/*
 * Subclass of PrefixedName with one shared constant, FUNCTION, named Function in
 * BuiltinPackages.FUNCTIONS with arity 254.
 */
package app.core;

public final class FunctionType extends PrefixedName {

    public static final FunctionType FUNCTION = new FunctionType(BuiltinPackages.FUNCTIONS, "Function", 254);

    public FunctionType(PackageName packageName, String className, int arity) {
        super(packageName, className, arity);
    }
}
