/*
 * Answers type lookups from one of two sources chosen by kind. For kind 0 the source is a list of
 * descriptors whose containing declaration yields a projection; otherwise it is a map from
 * descriptor to TypeRef. kind also changes isApproximating and isEmpty, which fall back to the
 * TypeMapper defaults except for kind 1.
 */
package app.core;

import java.util.ArrayList;
import java.util.Map;

public final class ListOrMapLookup extends TypeMapper {

    public final int kind;
    public final Object source;

    public ListOrMapLookup(final Object source, final int kind) {
        super();
        this.kind = kind;
        this.source = source;
    }

    @Override
    public boolean isApproximating() {
        // Only kind 1 reports false; every other kind, including 0, uses the superclass answer.
        switch (this.kind) {
            case 1:
                return false;
            default:
                return super.isApproximating();
        }
    }

    @Override
    public boolean isEmpty() {
        switch (this.kind) {
            case 1:
                // Kind 1 is empty exactly when its map is. Kind 0 and any other kind use the
                // superclass rule, even though get reads the map for kinds above 1.
                return ((Map) this.source).isEmpty();
            default:
                return super.isEmpty();
        }
    }

    // Kind 0 answers only for descriptors in the list; any other kind reads the map.
    @Override
    public final TypeRef get(TypeDescriptor typeDescriptor) {
        int kind = this.kind;
        Object source = this.source;
        // Rejects a null descriptor with NullPointerException before either source is read.
        typeDescriptor.getClass();
        switch (kind) {
            case 0: {
                ProjectedTypeRef projection;
                if (((ArrayList) source).contains(typeDescriptor)) {
                    Declaration declaration = typeDescriptor.getContainingDeclaration();
                    // A descriptor found in the list must have a containing declaration: null
                    // throws here, and a declaration that is not a TypeProjection2 throws
                    // ClassCastException on the next line.
                    declaration.getClass();
                    projection = TypeRefs.projectionFor((TypeProjection2) declaration);
                } else {
                    projection = null;
                }
                return projection;
            }
            default:
                return (TypeRef) ((Map) source).get(typeDescriptor);
        }
    }
}
