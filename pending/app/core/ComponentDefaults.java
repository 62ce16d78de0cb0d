/*
 * Holds fixed defaults for a component as static constants: a rounded corner shape, a limit of
 * five visible items, padding, icon, border and spacing sizes, and text metrics.
 */
package app.core;

public abstract class ComponentDefaults {

    public static final CornerShape defaultShape = CornerShapes.rounded;
    public static final int maxVisibleItems;
    public static final float horizontalPadding;
    public static final float verticalPadding;
    public static final float iconSize;
    public static final float borderWidth;
    public static final float itemSpacing;
    public static final long fontSize;
    public static final FontWeightSpec fontWeight;
    public static final long lineHeight;
    public static final long letterSpacing;

    static {
        maxVisibleItems = 5;
        horizontalPadding = 12.0F;
        verticalPadding = 8.0F;
        iconSize = 24.0F;
        borderWidth = 1.0F;
        itemSpacing = 8.0F;
        // Font size, line height and letter spacing are packed long text units built by TextUnits,
        // not plain floats.
        fontSize = TextUnits.sp(14);
        fontWeight = FontWeightSpec.DEFAULT;
        lineHeight = TextUnits.sp(20);
        letterSpacing = TextUnits.pack(0.1F, 4294967296L);
    }

}
