/*
 * Builds one shared Typography when the class loads, from custom TextStyles that all use the app's
 * default font family. Display and headline styles are regular weight in the primary text color
 * and step down from HUGE to MEDIUM. Title, body and label styles are medium weight, except
 * bodySmall, and they mix primary and secondary colors.
 */
package app.core;

public abstract class TypographyDefaults {
    public static final Typography DEFAULT_TEXT_STYLES;

    static {
        FontWeight regular = FontWeight.REGULAR;
        long hugeSize = FontSizes.HUGE;
        long primaryColor = AppColors.PRIMARY_TEXT;
        FontFamily family = AppFonts.DEFAULT_FAMILY;
        // Every style except bodyMedium passes zeros in the trailing slots and the same final
        // mask.
        TextStyle displayLarge = new TextStyle(primaryColor, hugeSize, regular, family, 0L, 0, 0L, 16777176);
        TextStyle displayMedium = new TextStyle(primaryColor, FontSizes.XXX_LARGE, regular, family, 0L, 0, 0L, 16777176);
        TextStyle displaySmall = new TextStyle(primaryColor, FontSizes.XX_LARGE, regular, family, 0L, 0, 0L, 16777176);
        long xLargeSize = FontSizes.X_LARGE;
        TextStyle headlineLarge = new TextStyle(primaryColor, xLargeSize, regular, family, 0L, 0, 0L, 16777176);
        TextStyle headlineMedium = new TextStyle(primaryColor, FontSizes.LARGE, regular, family, 0L, 0, 0L, 16777176);
        long mediumSize = FontSizes.MEDIUM;
        TextStyle headlineSmall = new TextStyle(primaryColor, mediumSize, regular, family, 0L, 0, 0L, 16777176);
        FontWeight medium = FontWeight.MEDIUM;
        long secondaryColor = AppColors.SECONDARY_TEXT;
        // titleLarge, titleMedium and bodyLarge use the secondary color, and the rest use the
        // primary color.
        TextStyle titleLarge = new TextStyle(secondaryColor, mediumSize, medium, family, 0L, 0, 0L, 16777176);
        long smallSize = FontSizes.SMALL;
        TextStyle titleMedium = new TextStyle(secondaryColor, smallSize, medium, family, 0L, 0, 0L, 16777176);
        long tinySize = FontSizes.TINY;
        TextStyle titleSmall = new TextStyle(primaryColor, tinySize, medium, family, 0L, 0, 0L, 16777176);
        TextStyle bodyLarge = new TextStyle(secondaryColor, tinySize, medium, family, 0L, 0, 0L, 16777176);
        // Only bodyMedium passes a non-zero seventh argument, X_LARGE, and it uses its own mask to
        // match.
        TextStyle bodyMedium = new TextStyle(primaryColor, smallSize, medium, family, 0L, 0, xLargeSize, 16646104);
        TextStyle bodySmall = new TextStyle(primaryColor, mediumSize, regular, family, 0L, 0, 0L, 16777176);
        TextStyle labelLarge = new TextStyle(primaryColor, mediumSize, medium, family, 0L, 0, 0L, 16777176);
        // The thirteen styles fill the leading slots in order, and 2304 is passed as the final
        // mask.
        DEFAULT_TEXT_STYLES = new Typography(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium,
            headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, 2304);
    }
}
