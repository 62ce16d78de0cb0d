/*
 * Two shared decode settings, each made from a default value and a string key: DEFAULT decode
 * mode, and animation not disabled.
 */
package app.core;

public abstract class GifOptions {
    public static final DecodeSetting DECODE_FORMAT = DecodeSetting.create(DecodeMode.DEFAULT, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");
    public static final DecodeSetting DISABLE_ANIMATION = DecodeSetting.create(Boolean.FALSE, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
}
