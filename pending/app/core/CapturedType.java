/*
 * Stands for a captured type that cannot be written in source. It has no parameters and no
 * containing declaration, takes its member scope from the wrapped projection's type, and computes
 * its supertypes lazily on the first getSupertypes call. Identity follows the outer instance:
 * equals and hashCode use outer when it is set and the instance itself otherwise.
 */
package app.core;

import kotlin.collections.EmptyList;
import kotlin.Lazy;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class CapturedType implements ExpandedType {
    public Function0 refiner;
    public final CapturedType outer;
    /**
     * The provider is built while fields are being initialised, before the constructor body
     * assigns typeProjection, so the list is only available through getSupertypes.
     */
    public final Lazy lazyTypes = DelegateFactory.createDelegate(LazyMode.PUBLICATION, new SupertypesProvider(this, 28));
    public final TypeRef typeProjection;
    public final TypeProjection2 typeArgument;

    public CapturedType(TypeRef typeRef, final RefinerFunction refinerFunction, TypeProjection2 typeProjection2, int i) {
        // Bit 2 of the mask drops the refiner and bit 8 drops the type argument. outer is always
        // null here, so such an instance is equal only to itself and to captured types whose outer
        // is this instance.
        this(typeRef, (i & 2) != 0 ? null : refinerFunction, null, (i & 8) != 0 ? null : typeProjection2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class<?> cls = obj != null ? obj.getClass() : null;
        if (!CapturedType.class.equals(cls)) {
            return false;
        }
        CapturedType capturedType = (CapturedType) obj;
        CapturedType capturedType2 = this.outer;
        if (capturedType2 == null) {
            capturedType2 = this;
        }
        CapturedType capturedType3 = capturedType.outer;
        // Both sides are reduced to outer-or-self and compared by reference, so two different
        // captured types with the same outer are equal.
        return capturedType2 == (capturedType3 != null ? capturedType3 : obj);
    }

    @Override
    public final Declaration getContainingDeclaration() {
        return null;
    }

    @Override
    public final List getParameters() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final MemberScope getMemberScope() {
        KotlinType type = this.typeProjection.getType();
        return ViewFinder.memberScopeOf(type);
    }

    @Override
    public final TypeRef getProjection() {
        return this.typeProjection;
    }

    @Override
    public final Collection getSupertypes() {
        List listInvoke = (List) this.lazyTypes.getValue();
        // A null lazy result is reported as an empty list rather than null.
        return listInvoke == null ? EmptyList.INSTANCE : listInvoke;
    }

    @Override
    public final int hashCode() {
        CapturedType capturedType = this.outer;
        // The hash matches equals: it is the outer's hash when there is one, otherwise the
        // identity hash.
        return capturedType != null ? capturedType.hashCode() : super.hashCode();
    }

    @Override
    public final boolean isDenotable() {
        return false;
    }

    @Override
    public final String toString() {
        return "CapturedType(" + this.typeProjection + ")";
    }

    public CapturedType(TypeRef typeRef, Function0 function0, CapturedType capturedType, TypeProjection2 typeProjection2) {
        this.typeProjection = typeRef;
        this.refiner = function0;
        this.outer = capturedType;
        this.typeArgument = typeProjection2;
    }
}
