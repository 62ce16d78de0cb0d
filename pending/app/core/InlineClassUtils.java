/*
 * Type checks on an ActionSource through ScreenContext.getValueRepresentation. isInlineClass
 * accepts an InlineRepresentation, and isInlineOrNullable also accepts a MultiFieldRepresentation.
 */
package app.core;

public abstract class InlineClassUtils {
    public static final int DEFAULT_FLAG;

    // Resolves the annotation names once when the class loads.
    static {
        DEFAULT_FLAG = 0;
        EnumOwner inlineName = new EnumOwner("kotlin.jvm.JvmInline");
        inlineName.parent();
        Identifier shortName = inlineName.path.shortName();
        EnumOwner root = EnumOwner.ROOT;
        NameUtils.topLevelOf(shortName).path.asString();
        new EnumOwner("kotlin.jvm.JvmName");
    }

    public static final boolean isInlineClass(ActionSource actionSource) {
        // getClass makes a null argument throw a NullPointerException; any source that is not a
        // ScreenContext yields false.
        actionSource.getClass();
        return (actionSource instanceof ScreenContext) && (((ScreenContext) actionSource).getValueRepresentation() instanceof InlineRepresentation);
    }

    public static final boolean isInlineOrNullable(ActionSource actionSource) {
        actionSource.getClass();
        return isInlineClass(actionSource) || ((actionSource instanceof ScreenContext) && (((ScreenContext) actionSource).getValueRepresentation() instanceof MultiFieldRepresentation));
    }
}
