/*
 * Fixed set of design tokens taken once at class load from the matching ColorToken, ShapeToken and
 * TypographyToken constants: inverse surface and on-surface colours, the extra-small corner and
 * the small body type.
 */
package app.core;

public abstract class ThemeTokens {
    public static final ColorToken inverseSurfaceColor;
    public static final ShapeToken cornerExtraSmall;
    public static final ColorToken inverseOnSurfaceColor;
    public static final TypographyToken bodySmallType;

    static {
        inverseSurfaceColor = ColorToken.InverseSurface;
        cornerExtraSmall = ShapeToken.CornerExtraSmall;
        inverseOnSurfaceColor = ColorToken.InverseOnSurface;
        bodySmallType = TypographyToken.BodySmall;
    }
}
