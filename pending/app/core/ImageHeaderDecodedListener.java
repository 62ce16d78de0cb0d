/*
 * Configures an ImageDecoder once the image header is known. It derives a target size from the
 * request options and may resize, then sets the partial-image listener, allocator, memory policy,
 * color space and premultiplication from the same options. Whether the computed scale is below 1
 * is recorded in the shared BoolRef.
 */
package app.core;

import android.graphics.ImageDecoder;
import android.util.Size;

public final class ImageHeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {
    public final ImageRequest request;
    public final BoolRef sizeHolder;

    public ImageHeaderDecodedListener(ImageRequest imageRequest, BoolRef boolRef) {
        this.request = imageRequest;
        this.sizeHolder = boolRef;
    }

    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        Size size = imageInfo.getSize();
        int width = size.getWidth();
        int height = size.getHeight();
        ImageRequest request = this.request;
        ImageOptions options = request.options;
        long l = SettingsFlags.pack(width, height, options.size, options.scale, (ImageSize) Numbers.read(options, ImageKeys.precision));
        boolean flag = false;
        // The packed value holds the target width in its high 32 bits and the height in its low 32
        // bits. For example, (512L << 32) | 256 gives a width of 512 and a height of 256.
        int srcWidth = (int) (l >> 32);
        int srcHeight = (int) (l & 4294967295L);
        // Resizing is skipped when the header reports a dimension of zero or less, or when the
        // target already equals the source. In that case sizeHolder keeps its previous value.
        if (width > 0 && height > 0 && (width != srcWidth || height != srcHeight)) {
            options = request.options;
            ImageScale scale = options.scale;
            double t = SettingsFlags.scaleFactor(width, height, srcWidth, srcHeight, scale, (ImageSize) Numbers.read(options, ImageKeys.precision));
            // A factor below 1 means shrinking: with 4000x3000 and t = 0.25, the target becomes
            // 1000x750. A factor of 1 or more is applied only when precision is EXACT.
            if (t < 1) {
                flag = true;
            }
            sizeHolder.value = flag;
            if (flag || request.options.precision == Precision.EXACT) {
                imageDecoder.setTargetSize(MathUtil.round(width * t), MathUtil.round(t * height));
            }

        }

        imageDecoder.setOnPartialImageListener(new PartialImageListener());
        ImageOptions options3 = request.options;
        imageDecoder.setAllocator(DialogExtensions.isHardwareAllowed(ImageDefaults.allocation(options3)) ? 3 : 1);
        imageDecoder.setMemorySizePolicy(!((Boolean) Numbers.read(options3, ImageDefaults.MEMORY_POLICY)).booleanValue() ? 1 : 0);
        // The color space is set only when the lookup returns a non-null space; otherwise the
        // decoder keeps its own choice.
        if (ColorSpaces.of(Numbers.read(options3, ImageDefaults.COLOR_SPACE)) != null) {
            imageDecoder.setTargetColorSpace(ColorSpaces.of(Numbers.read(options3, ImageDefaults.COLOR_SPACE)));
        }

        // The flag passed to the decoder is the negation of the stored option, and the option is
        // unboxed, so a null value here would throw.
        imageDecoder.setUnpremultipliedRequired(!((Boolean) Numbers.read(options3, ImageDefaults.UNPREMULTIPLIED)).booleanValue());
    }
}
