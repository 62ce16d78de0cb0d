/*
 * Wraps one type projection as a type constructor with no declaration descriptor and no type
 * parameters, which is never denotable. Its single supertype is the projected type when the
 * projection kind is OUT_VARIANCE and otherwise the default type from getBuiltIns. getBuiltIns
 * itself reads the built-ins from the projected type's own constructor, so both methods depend on
 * the one projection stored at construction.
 */
package app.core;

import kotlin.collections.EmptyList;
import java.util.Collection;
import java.util.List;

public final class CapturedTypeConstructor implements ExpandedType {
    public CapturedType supertypeCache;
    public final TypeRef typeProjection;

    public CapturedTypeConstructor(TypeRef projection) {
        // Calling getClass() on the argument makes a null projection throw NullPointerException
        // before it is stored.
        projection.getClass();
        this.typeProjection = projection;
        projection.getProjectionKind();
        Variance variance = Variance.INVARIANT;
    }

    @Override // app.core.ExpandedType
    public final Collection getSupertypes() {
        KotlinType kotlinType;
        TypeRef typeRef = this.typeProjection;
        Variance projectionKind = typeRef.getProjectionKind();
        Variance variance = Variance.OUT_VARIANCE;
        // Only an out-projection keeps its own type as supertype; any other kind, such as
        // INVARIANT, falls back to the built-ins default type.
        if (projectionKind == variance) {
            kotlinType = typeRef.getType();
        } else {
            kotlinType = getBuiltIns().getDefaultType();
        }
        kotlinType.getClass();
        return kotlin.collections.a_2.c(kotlinType);
    }

    @Override // app.core.ExpandedType
    public final ClassifierDescriptor getDeclarationDescriptor() {
        return null;
    }

    @Override // app.core.ExpandedType
    public final List getParameters() {
        return EmptyList.INSTANCE;
    }

    @Override // app.core.ExpandedType
    public final KotlinBuiltIns getBuiltIns() {
        // Goes from the projected type to its constructor and takes that constructor's built-ins;
        // the getClass() call makes null built-ins fail at once.
        KotlinBuiltIns builtIns = this.typeProjection.getType().getConstructor().getBuiltIns();
        builtIns.getClass();
        return builtIns;
    }

    @Override // app.core.ExpandedType
    public final boolean isDenotable() {
        return false;
    }

    @Override // app.core.ExpandedType
    public final TypeRef getProjection() {
        return this.typeProjection;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "CapturedTypeConstructor(" + this.typeProjection + ")";
    }
}
