/*
 * Function1 that renders types to strings through an ElementFormatter. mode chooses the input: 0
 * expects a TypeRef, and any other value a KotlinType, which is rendered directly.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class TypeRenderer implements Function1 {
    public final int mode;
    public final ElementFormatter renderer;

    public TypeRenderer(ElementFormatter elementFormatter, int i) {
        this.mode = i;
        this.renderer = elementFormatter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                return invoke((TypeRef) obj);
            default: {
                KotlinType type = (KotlinType) obj;
                type.getClass();
                return renderer.render(type);
            }
        }
    }

    /**
     * A star projection renders as an asterisk. Otherwise the type is rendered and, unless its
     * variance is INVARIANT, prefixed with the variance's string form and a space.
     */
    private final String invoke(TypeRef typeRef) {
        typeRef.getClass();
        if (typeRef.isStarProjection()) {
            return "*";
        }
        KotlinType type = typeRef.getType();
        type.getClass();
        String render = renderer.render(type);
        if (typeRef.getVariance() != Variance.INVARIANT) {
            return typeRef.getVariance() + " " + render;
        }
        return render;
    }
}
