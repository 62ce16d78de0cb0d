/*
 * Mutable, chainable options for loading an image. Each setter writes a field and records it in
 * the flags bitmask, so apply can later copy only the fields another instance explicitly set. With
 * autoClone on, every mutator works on a fresh clone and returns it, leaving the receiver
 * unchanged; otherwise it mutates and returns this. Mutators end with throwIfLocked, and equality
 * and hashing cover option values but not flags or the lock and clone switches.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public abstract class RequestOptions2 implements Cloneable {
    /**
     * Tests one bit; for example, isSet(20, 4) is true because 20 & 4 is 4.
     */
    public static boolean isSet(int flags, int flagToCheck) {
        return (flags & flagToCheck) != 0;
    }

    public boolean transformationRequired;
    public boolean cacheable = true;
    /**
     * A value of -1 in both sizes means no override; override() sets the two together and sets bit
     * 512.
     */
    public int overrideWidth = -1;
    public int overrideHeight = -1;
    public CacheKey signature = EmptyKey.INSTANCE;
    public OptionSet options = new OptionSet();
    public TransformationMap transformations = new TransformationMap(0);
    public Class resourceClass = Object.class;
    public boolean transformationsAllowed = true;
    /**
     * Bitmask of explicitly set fields; the setters and apply keep the pairs 16/32 and 64/128 from
     * both being set by a single call.
     */
    public int flags;
    public Drawable placeholder;
    public int fallbackResId;
    public Drawable fallback;
    public LoadPriority priority = LoadPriority.NORMAL;
    public ImageScale diskCacheStrategy = ImageScale.DEFAULT;
    public boolean onlyRetrieveFromCache;
    /**
     * When true, mutators redirect to a clone; clone() turns it off on the copy, so the redirect
     * happens only once per call.
     */
    public boolean autoClone;
    /**
     * Checked by throwIfLocked; clone() clears it, so a locked instance can still be copied and
     * changed.
     */
    public boolean locked;

    public RequestOptions2 apply(RequestOptions2 other) {
        // The clone has autoClone off, so this recursive call falls through to the merge below.
        if (this.autoClone) {
            return clone().apply(other);
        }
        if (isSet(other.flags, 1048576)) {
            this.onlyRetrieveFromCache = other.onlyRetrieveFromCache;
        }
        if (isSet(other.flags, 4)) {
            this.diskCacheStrategy = other.diskCacheStrategy;
        }
        if (isSet(other.flags, 8)) {
            this.priority = other.priority;
        }
        // Copying the placeholder clears bit 32, and the bit-32 branch clears bit 16. For example,
        // this.flags 16 with other.flags 32 gives placeholder null, flags 16 & -17 = 0, and then 0
        // | 32 = 32.
        if (isSet(other.flags, 16)) {
            this.placeholder = other.placeholder;
            this.flags &= -33;
        }
        if (isSet(other.flags, 32)) {
            this.placeholder = null;
            this.flags &= -17;
        }
        // A fallback drawable and a fallback resource id replace each other: whichever one other
        // set wins, and the opposite field and bit are reset.
        if (isSet(other.flags, 64)) {
            this.fallback = other.fallback;
            this.fallbackResId = 0;
            this.flags &= -129;
        }
        if (isSet(other.flags, 128)) {
            this.fallbackResId = other.fallbackResId;
            this.fallback = null;
            this.flags &= -65;
        }
        if (isSet(other.flags, 256)) {
            this.cacheable = other.cacheable;
        }
        if (isSet(other.flags, 512)) {
            this.overrideHeight = other.overrideHeight;
            this.overrideWidth = other.overrideWidth;
        }
        if (isSet(other.flags, 1024)) {
            this.signature = other.signature;
        }
        if (isSet(other.flags, 4096)) {
            this.resourceClass = other.resourceClass;
        }
        // Bits 8192 and 16384 carry no fields here; each one only clears the other before the
        // final OR.
        if (isSet(other.flags, 8192)) {
            this.flags &= -16385;
        }
        if (isSet(other.flags, 16384)) {
            this.flags &= -8193;
        }
        if (isSet(other.flags, 131072)) {
            this.transformationRequired = other.transformationRequired;
        }
        // Transformations are merged into the existing map rather than replacing it, and
        // transformationsAllowed follows other.
        if (isSet(other.flags, 2048)) {
            this.transformations.putAll(other.transformations);
            this.transformationsAllowed = other.transformationsAllowed;
        }
        // The OR runs after the per-bit clearing, so all of other's bits are kept. If other has
        // both 16 and 32 set, both bits end up set even though placeholder ends up null.
        this.flags |= other.flags;
        OptionSet options = this.options;
        OptionSet otherOptions = other.options;
        // Option entries are merged on every apply, whatever the flags say.
        options.values.putEntries(otherOptions.values);
        throwIfLocked();
        return this;
    }

    @Override
    public RequestOptions2 clone() {
        try {
            // super.clone is shallow, so options and transformations are replaced with fresh
            // copies; otherwise the clone and the original would share the same maps.
            RequestOptions2 clonedOptions = (RequestOptions2) super.clone();
            clonedOptions.options = new OptionSet();
            OptionSet thisOptions = this.options;
            clonedOptions.options.values.putEntries(thisOptions.values);
            clonedOptions.transformations = new TransformationMap(0);
            clonedOptions.transformations.putAll(this.transformations);
            // The copy starts unlocked and without autoClone, so it can be changed directly.
            clonedOptions.locked = false;
            clonedOptions.autoClone = false;
            return clonedOptions;
        } catch (CloneNotSupportedException e) {
            // CloneNotSupportedException cannot occur while this class implements Cloneable.
            ErrorLogger.rethrow(e);
            return null;
        }
    }

    public final RequestOptions2 setResourceClass(Class resourceClass) {
        if (this.autoClone) {
            return clone().setResourceClass(resourceClass);
        }
        this.resourceClass = resourceClass;
        this.flags |= 4096;
        throwIfLocked();
        return this;
    }

    public final RequestOptions2 setDiskCacheStrategy(ImageScale imageScale) {
        if (this.autoClone) {
            return clone().setDiskCacheStrategy(imageScale);
        }
        this.diskCacheStrategy = imageScale;
        this.flags |= 4;
        throwIfLocked();
        return this;
    }

    // Sets the placeholder Drawable
    public final RequestOptions2 setPlaceholder(Drawable drawable) {
        if (this.autoClone) {
            return clone().setPlaceholder(drawable);
        }
        // Setting a drawable placeholder also clears bit 32, so apply copies this placeholder
        // rather than clearing it.
        this.placeholder = drawable;
        this.flags |= 16;
        this.flags &= -33;
        throwIfLocked();
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof RequestOptions2) {
            return isEqualTo((RequestOptions2) obj);
        }
        return false;
    }

    public final boolean isEqualTo(RequestOptions2 requestOptions) {
        // Compares every value field, but not flags, onlyRetrieveFromCache,
        // transformationsAllowed, locked or autoClone. Instances built by different call sequences
        // to the same values are therefore equal, and a null argument throws through getClass.
        requestOptions.getClass();
        return Float.compare(1.0f, 1.0f) == 0 &&
                CollectionsUtils2.bothNullOrEqual(placeholder, requestOptions.placeholder) &&
                fallbackResId == requestOptions.fallbackResId &&
                CollectionsUtils2.bothNullOrEqual(fallback, requestOptions.fallback) &&
                cacheable == requestOptions.cacheable &&
                overrideWidth == requestOptions.overrideWidth &&
                overrideHeight == requestOptions.overrideHeight &&
                transformationRequired == requestOptions.transformationRequired &&
                diskCacheStrategy.equals(requestOptions.diskCacheStrategy) &&
                priority == requestOptions.priority &&
                options.equals(requestOptions.options) &&
                transformations.equals(requestOptions.transformations) &&
                resourceClass.equals(requestOptions.resourceClass) &&
                signature.equals(requestOptions.signature);
    }

    public final RequestOptions2 downsample(DownsampleMode mode, BitmapTransform transform) {
        if (this.autoClone) {
            return clone().downsample(mode, transform);
        }
        set(DownsampleMode.OPTION, mode);
        return transformForResources(transform, true);
    }

    @Override
    public int hashCode() {
        // Folds the fields that equals compares, plus fixed constants, so equal instances hash
        // equally. Note that hashInt takes the value first and the running hash second, while
        // hashObject takes them the other way round.
        int hash = CollectionsUtils2.hashInt(0, CollectionsUtils2.hashInt(Float.floatToIntBits(1.0f), 17));
        hash = CollectionsUtils2.hashObject(hash, placeholder);
        int hash2 = CollectionsUtils2.hashInt(0, CollectionsUtils2.hashObject(CollectionsUtils2.hashInt(fallbackResId, hash), fallback));
        hash2 = CollectionsUtils2.hashObject(hash2, null);

        hash2 = CollectionsUtils2.hashInt(cacheable ? 1 : 0, hash2);
        hash2 = CollectionsUtils2.hashInt(overrideHeight, hash2);
        hash2 = CollectionsUtils2.hashInt(overrideWidth, hash2);
        hash2 = CollectionsUtils2.hashInt(transformationRequired ? 1 : 0, hash2);
        hash2 = CollectionsUtils2.hashInt(1, hash2);
        hash2 = CollectionsUtils2.hashInt(0, hash2);
        hash2 = CollectionsUtils2.hashInt(0, hash2);
        hash2 = CollectionsUtils2.hashObject(hash2, diskCacheStrategy);
        hash2 = CollectionsUtils2.hashObject(hash2, priority);
        hash2 = CollectionsUtils2.hashObject(hash2, options);
        hash2 = CollectionsUtils2.hashObject(hash2, transformations);
        hash2 = CollectionsUtils2.hashObject(hash2, resourceClass);
        hash2 = CollectionsUtils2.hashObject(hash2, signature);
        return CollectionsUtils2.hashObject(hash2, null);
    }

    public final RequestOptions2 override(int width, int height) {
        if (this.autoClone) {
            return clone().override(width, height);
        }
        this.overrideWidth = width;
        this.overrideHeight = height;
        this.flags |= 512;
        throwIfLocked();
        return this;
    }

    // Sets fallback image by resource id
    public final RequestOptions2 setFallbackResId(int resId) {
        if (this.autoClone) {
            return clone().setFallbackResId(resId);
        }
        this.fallbackResId = resId;
        this.flags |= 128;
        this.fallback = null;
        this.flags &= -65;
        throwIfLocked();
        return this;
    }

    // Sets fallback Drawable image
    public final RequestOptions2 setFallback(Drawable drawable) {
        if (this.autoClone) {
            return clone().setFallback(drawable);
        }
        this.fallback = drawable;
        this.flags |= 64;
        this.fallbackResId = 0;
        this.flags &= -129;
        throwIfLocked();
        return this;
    }

    public final RequestOptions2 lowPriority() {
        if (this.autoClone) {
            return clone().lowPriority();
        }
        this.priority = LoadPriority.LOW;
        this.flags |= 8;
        throwIfLocked();
        return this;
    }

    /**
     * optional selects optionalTransform (not required) over downsample (required). Either way,
     * transformationsAllowed is set back to true after putTransformation turned it off; with
     * autoClone on, this happens on the returned clone.
     */
    public final RequestOptions2 transform(DownsampleMode mode, BitmapTransform transform, boolean optional) {
        RequestOptions2 requestOptions = optional
                ? optionalTransform(mode, transform)
                : downsample(mode, transform);
        requestOptions.transformationsAllowed = true;
        return requestOptions;
    }

    public final void throwIfLocked() {
        if (this.locked) {
            CoroutineErrors.fail("You cannot modify locked T, consider clone()");
        }
    }

    public final RequestOptions2 set(OptionKey option, DownsampleMode mode) {
        if (this.autoClone) {
            return clone().set(option, mode);
        }
        // A null key fails before the map is touched.
        Checks.checkNotNull(option);
        this.options.values.put(option, mode);
        throwIfLocked();
        return this;
    }

    public final RequestOptions2 setSignature(ValueKey key) {
        if (this.autoClone) {
            return clone().setSignature(key);
        }
        this.signature = key;
        this.flags |= 1024;
        throwIfLocked();
        return this;
    }

    public final RequestOptions2 setCacheable(boolean skipCache) {
        if (this.autoClone) {
            return clone().setCacheable(skipCache);
        }
        // The parameter is inverted: setCacheable(true) stores cacheable as false.
        this.cacheable = !skipCache;
        this.flags |= 256;
        throwIfLocked();
        return this;
    }

    public final RequestOptions2 optionalTransform(DownsampleMode mode, BitmapTransform transform) {
        if (this.autoClone) {
            return clone().optionalTransform(mode, transform);
        }
        set(DownsampleMode.OPTION, mode);
        return transformForResources(transform, false);
    }

    public final RequestOptions2 transformForResources(ImageTransform transform, boolean isRequired) {
        if (this.autoClone) {
            return clone().transformForResources(transform, isRequired);
        }
        // One transform is registered for four resource classes: Bitmap gets it directly, the two
        // drawable classes get it wrapped in a DrawableTransform, and animated images get it
        // wrapped in an AnimatedImageTransform.
        DrawableTransform drawableTransform = new DrawableTransform(transform, isRequired);
        putTransformation(Bitmap.class, transform, isRequired);
        putTransformation(Drawable.class, drawableTransform, isRequired);
        putTransformation(BitmapDrawable.class, drawableTransform, isRequired);
        putTransformation(AnimatedImage.class, new AnimatedImageTransform(transform), isRequired);
        throwIfLocked();
        return this;
    }

    public final RequestOptions2 putTransformation(Class cls, ImageTransform transform, boolean isRequired) {
        if (this.autoClone) {
            return clone().putTransformation(cls, transform, isRequired);
        }
        Checks.checkNotNull(transform);
        this.transformations.put(cls, transform);
        // 67584 is 2048 | 65536, and bit 2048 is what makes apply copy the map. A required
        // transform also adds 131072, giving 198656; 131072 is the bit apply checks before copying
        // transformationRequired.
        this.flags |= 67584;
        // Any explicit transformation turns transformationsAllowed off; transform() turns it back
        // on.
        this.transformationsAllowed = false;
        if (isRequired) {
            this.flags |= 198656;
            this.transformationRequired = true;
        }
        throwIfLocked();
        return this;
    }

    public final RequestOptions2 transforms(ImageTransform... transforms) {
        // Several transforms are wrapped in one TransformationsList and registered as required. An
        // empty array changes nothing but still checks the lock.
        if (transforms.length > 1) {
            return transformForResources(new TransformationsList(transforms), true);
        } else if (transforms.length == 1) {
            return transformForResources(transforms[0], true);
        } else {
            throwIfLocked();
            return this;
        }
    }

    public final RequestOptions2 onlyRetrieveFromCacheFlag() {
        if (this.autoClone) {
            return clone().onlyRetrieveFromCacheFlag();
        }
        this.onlyRetrieveFromCache = true;
        // Bit 1048576 is the bit apply checks before copying onlyRetrieveFromCache.
        this.flags |= 1048576;
        throwIfLocked();
        return this;
    }
}
