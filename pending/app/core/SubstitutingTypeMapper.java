/*
 * Type mapper that substitutes only ExpandedType keys with their projection. A star projection
 * becomes an out-variance projection of the same type.
 */
package app.core;

import app.core.dvk;

public final class SubstitutingTypeMapper extends TypeMapper
{
    @Override
    public final TypeRef substitute(TypeDescriptor key)
    {
        ExpandedType expandedType = key instanceof ExpandedType ? (ExpandedType) key : null;
        // Any other key maps to null.
        if (expandedType == null) return null;

        return expandedType.projection().isStar() ?
            new ProjectedTypeRef(expandedType.projection().getType(), dvk.OUT_VARIANCE) :
            expandedType.projection();
    }
}
