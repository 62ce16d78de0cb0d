/*
 * Implements one Function1 whose behaviour is chosen by mode, using a shared ScreenContext. Mode 0
 * pairs the receiver TypeContext with each of the context's type parameters. Mode 1 wraps each
 * supertype of the context's type constructor in a SuperTypeEntry. Any other mode makes sure the
 * context is resolved and returns null.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final class ListMapper implements Function1 {
    public final int mode;
    public final ScreenContext source;

    public ListMapper(ScreenContext screenContext, ContextSource contextSource, ConstantType constantType, ContextStorage contextStorage) {
        // The four-argument constructor keeps only screenContext; its other arguments are ignored,
        // and mode 2 selects the default branch.
        this.mode = 2;
        this.source = screenContext;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        ScreenContext screenContext = this.source;
        switch (i) {
            case 0:
                TypeContext receiver = (TypeContext) obj;
                receiver.getClass();
                Iterable typeParameters = screenContext.getTypeParameters();
                typeParameters.getClass();
                // Presizes the list to the parameter count when typeParameters is a Collection,
                // and to 10 otherwise.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(typeParameters, 10));
                for (TypeParam typeParam : (Iterable<TypeParam>) typeParameters) {
                    // A null type parameter throws NullPointerException instead of being wrapped.
                    arrayList.add(new TypeParameterImpl(receiver, Objects.requireNonNull(typeParam)));
                }
                return arrayList;
            case 1:
                ((TypeContext) obj).getClass();
                Collection<SuperTypeRef> supertypes = screenContext.getTypeConstructor().getSupertypes();
                supertypes.getClass();
                Iterable<SuperTypeRef> iterable = supertypes;
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (SuperTypeRef superType : iterable) {
                    arrayList2.add(new SuperTypeEntry(superType, null));
                }
                return arrayList2;
            default:
                ((ResolveRequest) obj).getClass();
                CompilerUtils.ensureResolved(screenContext);
                // Callers receive null; this branch is run only for the resolve side effect.
                return null;
        }
    }

    public ListMapper(ScreenContext screenContext, int mode) {
        this.mode = mode;
        this.source = screenContext;
    }
}
