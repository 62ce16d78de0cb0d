/*
 * Deferred computation over a TypeResolutionContext, with the selector choosing what it computes.
 * Type 1 resolves each type parameter of the context's Java class through the context's type
 * parameter resolver and returns them in the order the class reports them. Type 0 only does a
 * lookup and returns null. Every other type hands the context to CoroutineLauncher2.resolve.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class LazyTypeResolver implements Function0 {
    public final int type;
    public final TypeResolutionContext owner;

    public LazyTypeResolver(TypeResolutionContext typeResolutionContext, int i) {
        this.type = i;
        this.owner = typeResolutionContext;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        TypeResolutionContext typeResolutionContext = this.owner;
        switch (type) {
            case 0:
                // The lookup result is used only to decide whether the type mapper is touched;
                // this branch returns null either way.
                if (CompilerUtils.lookup(typeResolutionContext) != null) {
                    ((GradientTypeMapper) ((Delegate) typeResolutionContext.context.components).typeMapper).getClass();
                }
                return null;
            case 1:
                JavaClassReflection reflectClass = typeResolutionContext.javaClass;
                ArrayList typeParameters = reflectClass.getTypeParameters();
                // Sized up front to the number of parameters; a class with no type parameters
                // yields an empty list.
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(typeParameters, 10));
                ArrayList<ReflectTypeVariable> arrayList = typeParameters;
                for (ReflectTypeVariable reflectTypeVariable : arrayList) {
                    TypeProjection2 d = ((TypeSubstitutor) typeResolutionContext.resolverContext.typeParameterResolver).resolveTypeParameter(reflectTypeVariable);
                    // Every parameter comes from this same class, so a null resolution breaks an
                    // invariant. It is reported as an AssertionError naming the parameter and
                    // class instead of leaving a null in the list.
                    if (d == null) {
                        throw new AssertionError("Parameter " + reflectTypeVariable + " surely belongs to class " + reflectClass + ", so it must be resolved");
                    }
                    list.add(d);
                }
                return list;
            default:
                return CoroutineLauncher2.resolve(typeResolutionContext);
        }
    }
}
