/*
 * Reflection container for local declarations such as lambdas, local functions and local
 * variables, shared as one instance. Every bulk query and the Java class lookup throw
 * ReflectionInternalError, while the two indexed local lookups return null for any index, so
 * callers can probe for a local property or type alias without catching an exception.
 */
package app.core;

import java.util.Collection;

public final class LocalDeclarationReflection extends TypeNames {
    /**
     * The class holds no state, so this one object serves every caller.
     */
    public static final LocalDeclarationReflection INSTANCE = new LocalDeclarationReflection();

    @Override
    public final Collection getConstructors() {
        throw new ReflectionInternalError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }

    @Override
    public final Collection getMembers() {
        throw new ReflectionInternalError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }

    @Override
    public final Collection getProperties(Name name) {
        throw new ReflectionInternalError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }

    @Override
    public final LocalPropertyInfo getLocalProperty(int i) {
        return null;
    }

    @Override
    public final LocalTypeAliasInfo getLocalTypeAlias(int i) {
        return null;
    }

    @Override
    public final Collection getFunctions(Name name) {
        throw new ReflectionInternalError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }

    @Override
    public final Class getJClass() {
        throw new ReflectionInternalError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }
}
