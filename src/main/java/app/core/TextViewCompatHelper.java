/*
 * Static wrappers that forward auto-size and font-variation settings straight to the matching
 * TextView methods. Those platform methods exist only from Android API 26, so callers must check
 * the device version first.
 */
package app.core;

import android.widget.TextView;

public abstract class TextViewCompatHelper {
    public static int getAutoSizeStepGranularity(TextView textView) {
        return textView.getAutoSizeStepGranularity();
    }

    /**
     * unit is a TypedValue complex unit and applies to the min, max and step values.
     */
    public static void setAutoSizeTextTypeUniform(TextView textView, int minSize, int maxSize, int stepGranularity, int unit) {
        textView.setAutoSizeTextTypeUniformWithConfiguration(minSize, maxSize, stepGranularity, unit);
    }

    public static void setAutoSizeTextTypeUniformWithPresetSizes(TextView textView, int[] presetSizes, int unit) {
        textView.setAutoSizeTextTypeUniformWithPresetSizes(presetSizes, unit);
    }

    public static boolean setFontVariationSettingsCompat(TextView textView, String fontVariationSettings) {
        return textView.setFontVariationSettings(fontVariationSettings);
    }
}
