/*
 * Models a captured type over a projection TypeRef as an immutable value of projection,
 * constructor, nullability and annotations. Each refine, nullability or annotation call builds a
 * new instance with one part changed. The two nullability setters return this when the flag
 * already matches. It has no type arguments, and its member scope is an error scope of the
 * captured-type kind.
 */
package app.core;

import kotlin.collections.EmptyList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CapturedType2 extends ConstantType implements SettingsSpec {
    public final TypeRef projection;
    public final CapturedTypeConstructor constructor;
    public final boolean nullable;
    public final Annotations annotations;

    public CapturedType2(TypeRef projection, CapturedTypeConstructor constructor, boolean nullable, Annotations annotations) {
        Intrinsics.checkNotNullParameter(projection, "");
        Intrinsics.checkNotNullParameter(annotations, "");
        this.projection = projection;
        this.constructor = constructor;
        this.nullable = nullable;
        this.annotations = annotations;
    }

    @Override
    public ContentRepository2 getMemberScope() {
        // Members are never looked up on a captured type. Callers get an error scope tagged
        // CAPTURED_TYPE_SCOPE.
        return ErrorTypes.createErrorScope(ErrorScopeKind.CAPTURED_TYPE_SCOPE, true);
    }

    @Override
    public List<TypeRef> getArguments() {
        // A captured type carries no arguments of its own, so the list is always empty.
        return EmptyList.INSTANCE;
    }

    @Override
    public Annotations getAnnotations() {
        return this.annotations;
    }

    @Override
    public TypeDescriptor getConstructor() {
        return this.constructor;
    }

    @Override
    public boolean isMarkedNullable() {
        return this.nullable;
    }

    @Override
    public KotlinType refine(KotlinTypeRefiner kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "");
        // Only the projection is refined. Constructor, nullability and annotations carry over, and
        // refineWithRefiner below builds the same result.
        return new CapturedType2(this.projection.refine(kotlinTypeRefiner), this.constructor, this.nullable, this.annotations);
    }

    @Override
    public UnwrappedType withNullability(boolean z) {
        // A matching flag gives back the same object, so withNullability(false) on a non-null
        // instance makes no copy. A different flag copies everything else unchanged.
        if (z == this.nullable) {
            return this;
        }
        return new CapturedType2(this.projection, this.constructor, z, this.annotations);
    }

    @Override
    public UnwrappedType refineWithRefiner(KotlinTypeRefiner kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "");
        return new CapturedType2(this.projection.refine(kotlinTypeRefiner), this.constructor, this.nullable, this.annotations);
    }

    @Override
    public ConstantType makeNullableAs(boolean z) {
        if (z == this.nullable) {
            return this;
        }
        return new CapturedType2(this.projection, this.constructor, z, this.annotations);
    }

    @Override
    public ConstantType replaceAnnotations(Annotations annotations) {
        Intrinsics.checkNotNullParameter(annotations, "");
        return new CapturedType2(this.projection, this.constructor, this.nullable, annotations);
    }

    @Override
    public String toString() {
        // Prints as Captured(X), where X is the projection's own text, and adds a trailing ? when
        // nullable.
        return "Captured(" + this.projection + ")" + (this.nullable ? "?" : "");
    }
}
