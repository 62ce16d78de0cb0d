/*
 * Builds button display models from a button config. Each model takes its colour from the theme in
 * the current settings. Both static builders follow Kotlin's default-argument pattern: each set
 * bit in the final mask int replaces an argument that was not passed with a default, which is
 * mostly the empty string resource. The icon builder also lets the mask pick the type, the
 * drawable and whether a callback is kept.
 */
package app.core;

import com.xslots.client.R;

import kotlin.jvm.functions.Function0;

public final class ButtonModelFactory {
    public final AuthDataFactory settingsProvider;

    public ButtonModelFactory(AuthDataFactory authDataFactory) {
        this.settingsProvider = authDataFactory;
    }

    // The last int parameter is the default-argument mask.
    public static ButtonModel createLottieButton$default(ButtonModelFactory buttonModelFactory, ButtonConfig buttonConfig, int i, int i2, int i3, int i4) {
        QrType type = QrType.LOTTIE;
        ColorScheme2 colorScheme = ColorScheme2.THEME;
        // Mask bit 16 covers the first text argument, bit 32 the second and bit 128 the third. For
        // example, a mask of 48 (16|32) empties the first two and keeps the third as passed.
        int i5 = (i4 & 16) != 0 ? R.string.empty_str : i;
        int i6 = (i4 & 32) != 0 ? R.string.empty_str : i2;
        int i7 = (i4 & 128) != 0 ? R.string.empty_str : i3;
        CaptchaDialogDelegate captchaDialogDelegate = ButtonConfig.Companion;
        // The drawable is fixed here. The last text resource is always the empty string and the
        // long is always 0.
        return new ButtonModel(type, colorScheme, CaptchaDialogDelegate.resolveColor(buttonConfig, buttonModelFactory.settingsProvider.getSettings().theme), R.drawable.ic_glyph_circle_favourite, i5, i6, i7, R.string.empty_str, 0L);
    }

    public static LottieConfig createIconButton$default(ButtonModelFactory buttonModelFactory, ButtonConfig buttonConfig, int i, int i2, int i3, Function0 function0, int i4) {
        RsType rsType = RsType.ICON;
        // Bit 2 switches the type from ICON to LOTTIE.
        if ((i4 & 2) != 0) {
            rsType = RsType.LOTTIE;
        }
        LottieColorScheme lottieColorScheme = LottieColorScheme.THEME;
        // No argument chooses the drawable; only the mask does. With bit 8 set the favourite glyph
        // is used, otherwise the technical-works glyph.
        int i5 = (i4 & 8) != 0 ? R.drawable.ic_glyph_circle_favourite : R.drawable.ic_glyph_circle_technical_works;
        int i6 = (i4 & 16) != 0 ? R.string.empty_str : i;
        int i7 = (i4 & 32) != 0 ? R.string.empty_str : i2;
        int i8 = (i4 & 128) != 0 ? R.string.empty_str : i3;
        // Bit 256 forces the callback to null even when a function was passed in.
        Function0 function02 = (i4 & 256) != 0 ? null : function0;
        CaptchaDialogDelegate captchaDialogDelegate = ButtonConfig.Companion;
        return new LottieConfig(rsType, lottieColorScheme, CaptchaDialogDelegate.resolveColor(buttonConfig, buttonModelFactory.settingsProvider.getSettings().theme), i5, i6, i7, i8, function02);
    }
}
