/*
 * Loads remote images through request managers obtained from a context, either into an ImageView
 * or via submit() with no view. Each loading or clearing method first checks that the context is
 * still alive, and most skip the network for paths isPlaceholderUrl accepts. Relative paths are
 * joined onto AnimationSpec.baseUrl, inline in loadImage or through resolveUrl in preload.
 * Requests are chained as load, placeholder or listener, scale, TransformMapper transforms,
 * optional error image, then into or submit().
 */
package app.core;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.xslots.client.R;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ImageLoader2 {

    /**
     * File names that isPlaceholderUrl checks str against after the fixed path fragments.
     */
    public static final List defaultImageNames = CollectionsKt.listOf(new String[]{"defaultlogo.png", "teamdefault.png"});

    /**
     * Clears the load tied to imageView through an ImageTarget wrapper on the application
     * context's request manager; nothing happens once the context is no longer alive.
     */
    public static void clearLoad(ImageView imageView) {
        Context ctx = imageView.getContext().getApplicationContext();
        ctx.getClass();
        if (!DialogExtensions.isContextAlive(ctx))
            return;
        GlideRequestManager requestManager = com.bumptech.glide.a_2.d(imageView.getContext().getApplicationContext());
        requestManager.getClass();
        requestManager.clear(new ImageTarget(imageView));
    }

    /**
     * True if StringsKt.E accepts str with any of the four fixed fragments or any
     * defaultImageNames entry, otherwise true only for an empty string, so "" counts as a
     * placeholder either way. A null str throws NullPointerException from getClass.
     */
    public static boolean isPlaceholderUrl(String str) {
        str.getClass();
        List<String> placeholderPatterns = CollectionsKt.listOf(new String[]{"/0.svg", "/0.png", "/-1.svg", "/-1.png"});
        boolean containsPattern;
        if (placeholderPatterns == null || placeholderPatterns.isEmpty()) {
            containsPattern = false;
        } else {
            containsPattern = false;
            for (String pattern : placeholderPatterns) {
                if (StringsKt.E(str, pattern, false)) {
                    containsPattern = true;
                    break;
                }
            }
        }
        if (containsPattern)
            return true;
        Iterator<String> it = defaultImageNames.iterator();
        do {
            if (!it.hasNext())
                return str.length() == 0;
        } while (!StringsKt.E(str, (String) it.next(), false));
        return true;
    }

    /**
     * Resource ids are drawable ids where 0 means none; a placeholder URL shows the placeholder
     * drawable directly and sends no request.
     */
    public static void loadImage(ImageView imageView, String str, int placeholderResId, ImageTransform2[] imageTransformArr, Function1 function1, int flags) {
        // flag 2 drops the placeholder, flag 4 reuses it as the error image, flag 0x40 supplies the default callback
        if ((flags & 2) != 0)
            placeholderResId = 0;
        // Example: flags 6 sets bits 2 and 4, so the placeholder becomes 0 and the error id copies
        // that 0, leaving neither drawable; flags 0 keeps the placeholder and uses ic_memory_promo
        // on error.
        int errorResId;
        if ((flags & 4) != 0)
            errorResId = placeholderResId;
        else
            errorResId = R.drawable.ic_memory_promo;
        if ((flags & 0x40) != 0)
            function1 = new SwitchFunction(29);
        CallbackHolder4 callbackHolder4 = new CallbackHolder4(0);
        imageView.getClass();
        str.getClass();
        Context ctx = imageView.getContext();
        ctx.getClass();
        if (!DialogExtensions.isContextAlive(ctx))
            return;
        Drawable placeholder = null;
        Drawable placeholderDrawable = placeholderResId == 0 ? null : ResourceUtils.getDrawable(placeholderResId, imageView.getContext());
        if (errorResId != 0)
            placeholder = ResourceUtils.getDrawable(errorResId, imageView.getContext());
        // Works on a copy, so the caller can change its array afterwards without affecting this
        // request.
        ImageTransform2[] transforms = Arrays.copyOf(imageTransformArr, imageTransformArr.length);
        Context ctx2 = imageView.getContext();
        ctx2.getClass();
        if (!DialogExtensions.isContextAlive(ctx2)) {
            return;
        }
        // With flag 2 or a 0 id the placeholder drawable is null, so the view is cleared.
        if (isPlaceholderUrl(str)) {
            imageView.setImageDrawable(placeholderDrawable);
            return;
        }
        GlideRequestManager requestManager = com.bumptech.glide.a_2.d(imageView.getContext());
        StringBuilder urlBuilder = new StringBuilder(AnimationSpec.baseUrl);
        if (str.length() == 0) {
            urlBuilder.setLength(0);
        } else if (StringsKt.E(str, AnimationSpec.baseUrl, false) || kotlin.text.c.p(str, "https://", false)) {
            urlBuilder.setLength(0);
            urlBuilder.append(str);
        } else {
            // Adds '/' only when the builder holds text that StringsKt.H does not accept with "/",
            // then appends str as shaped by StringsKt.j0.
            if (urlBuilder.length() > 0 && !StringsKt.H(urlBuilder, "/"))
                urlBuilder.append('/');
            urlBuilder.append(StringsKt.j0(str, '/'));
        }
        String resolvedUrl = urlBuilder.toString();
        GlideUrl glideUrl = new GlideUrl(resolvedUrl, 0);
        RequestOptions2 request = requestManager.load(glideUrl);
        request.getClass();
        // LoadCallback gets the per-call holder and function1, which under flag 0x40 is
        // SwitchFunction(29).
        RequestOptions2 requestWithCallback = ((GlideBuilder) request.placeholder(placeholderDrawable)).addListener(new LoadCallback(callbackHolder4, function1));
        CenterCropType displayMode = CenterCropType.INSTANCE;
        ScaleInput scaleType = ScaleInput.INSTANCE;
        ImageScale imageScale;
        // Compares the ScaleInput singleton with each display-mode singleton in turn; an unmatched
        // value is reported through ErrorReporter and the load is abandoned.
        if (scaleType.equals(displayMode)) {
            imageScale = ImageScale.CENTER_CROP;
        } else if (scaleType.equals(scaleType)) {
            imageScale = ImageScale.DEFAULT;
        } else if (scaleType.equals(FitCenterType.INSTANCE)) {
            imageScale = ImageScale.FIT_CENTER;
        } else if (scaleType.equals(CenterInsideType.INSTANCE)) {
            imageScale = ImageScale.CENTER_INSIDE;
        } else if (scaleType.equals(NoneType.INSTANCE)) {
            imageScale = ImageScale.NONE;
        } else {
            ErrorReporter.noWhenBranchMatched();
            return;
        }
        RequestOptions2 scaledRequest = (GlideBuilder) requestWithCallback.setDiskCacheStrategy(imageScale);
        ImageTransform2[] copiedTransforms = Arrays.copyOf(transforms, transforms.length);
        Context transformCtx = imageView.getContext();
        transformCtx.getClass();
        List glideTransforms = TransformMapper.toTransformations(copiedTransforms, transformCtx);
        ImageTransform[] transformsArray = (ImageTransform[]) glideTransforms.toArray(new ImageTransform[0]);
        GlideBuilder withTransforms = (GlideBuilder) scaledRequest.transforms(Arrays.copyOf(transformsArray, transformsArray.length));
        // Only the drawable resolved from errorResId goes here; into then attaches the finished
        // request to imageView.
        GlideBuilder finalRequest = (GlideBuilder) withTransforms.error(placeholder);
        finalRequest.into(imageView);
    }

    /**
     * Unlike loadImage, str goes to GlideUrl as given, not joined to baseUrl, with DEFAULT scale
     * and no transforms. A dead context or placeholder URL returns before either callback is used.
     */
    public static void preloadImage(Context context, String str, PreloadListener function0, PreloadAction function02) {
        ImageTransform2[] transforms = new ImageTransform2[0];
        context.getClass();
        if (!DialogExtensions.isContextAlive(context) || isPlaceholderUrl(str))
            return;
        GlideRequestManager requestManager = com.bumptech.glide.a_2.d(context.getApplicationContext());
        GlideUrl url = new GlideUrl(str, 0);
        RequestOptions2 request = requestManager.load(url);
        RequestOptions2 scaledRequest = (GlideBuilder) request.setDiskCacheStrategy(ImageScale.DEFAULT);
        ImageTransform2[] copiedTransforms = Arrays.copyOf(transforms, transforms.length);
        List glideTransforms = TransformMapper.toTransformations(copiedTransforms, context);
        ImageTransform[] transformsArray = (ImageTransform[]) glideTransforms.toArray(new ImageTransform[0]);
        GlideBuilder withTransforms = (GlideBuilder) scaledRequest.transforms(Arrays.copyOf(transformsArray, transformsArray.length));
        ActionDispatcher dispatcher = new ActionDispatcher(function02, context, function0, 28);
        GlideBuilder withListener = withTransforms.addListener(new LoadCallback(dispatcher, function0));
        withListener.getClass();
        withListener.submit();
    }

    /**
     * Resolves str through resolveUrl and does not consult isPlaceholderUrl; function12 and
     * function1 reach LoadCallback in that order.
     */
    public static void preload(Context context, String str, Function1 function1, Function1 function12) {
        str.getClass();
        if (!DialogExtensions.isContextAlive(context))
            return;
        String resolvedUrl = resolveUrl(str);
        GlideBuilder request = com.bumptech.glide.a_2.b(context).d(context).newRequest();
        GlideUrl url = new GlideUrl(resolvedUrl, 0);
        GlideBuilder requestWithCallback = request.addListener(new LoadCallback(function12, function1)).load(url);
        requestWithCallback.submit();
    }

    /**
     * Returns silently on a dead context; when str2 is non-null its Base64 bytes become a circular
     * thumbnail of the main request.
     */
    public static void loadImageWithTransforms(AppCompatImageView appCompatImageView, String str, ImageTransform2[] imageTransformArr, String str2) {
        str.getClass();
        Context ctx = appCompatImageView.getContext();
        ctx.getClass();
        if (DialogExtensions.isContextAlive(ctx)) {
            GlideRequestManager requestManager2 = com.bumptech.glide.a_2.d(appCompatImageView.getContext());
            GlideBuilder request = requestManager2.loadUrl(str);
            request.getClass();
            if (str2 != null) {
                // Flag 0 is Base64.DEFAULT; malformed input makes decode throw
                // IllegalArgumentException to the caller.
                byte[] decoded = Base64.decode(str2, 0);
                GlideBuilder imageRequest = com.bumptech.glide.a_2.d(appCompatImageView.getContext()).asType(Drawable.class).load(decoded);
                if (!RequestOptions2.isFlagSet(imageRequest.flags, 4)) {
                    imageRequest = imageRequest.apply(((RequestOptions) new RequestOptions().setDiskCacheStrategy(ImageScale.CENTER_INSIDE)));
                }
                if (!RequestOptions2.isFlagSet(imageRequest.flags, 256)) {
                    // Builds one cacheable, locked, autoClone RequestOptions and keeps it in the
                    // static lockedOptions, so later calls here reuse it; the
                    // locked-without-autoClone branch reports via Logger2 and returns before
                    // anything loads.
                    if (RequestOptions.lockedOptions == null) {
                        RequestOptions cached = (RequestOptions) new RequestOptions().setCacheable(true);
                        if (cached.locked && !cached.autoClone) {
                            Logger2.report("You cannot auto lock an already locked options object, try clone() first");
                            return;
                        }
                        cached.autoClone = true;
                        cached.locked = true;
                        RequestOptions.lockedOptions = cached;
                    }
                    imageRequest = imageRequest.apply(RequestOptions.lockedOptions);
                }
                imageRequest.getClass();
                RequestOptions2 circleOptions = imageRequest.optionalTransform(ScaleStrategy.CIRCLE, new CircleOptions());
                circleOptions.getClass();
                GlideBuilder circleRequest = (GlideBuilder) circleOptions;
                request = (GlideBuilder) request.thumbnail(circleRequest);
                request.getClass();
            }
            ImageTransform2[] copiedTransforms = Arrays.copyOf(imageTransformArr, imageTransformArr.length);
            Context transformCtx = appCompatImageView.getContext();
            transformCtx.getClass();
            List glideTransforms = TransformMapper.toTransformations(copiedTransforms, transformCtx);
            ImageTransform[] transformsArray = (ImageTransform[]) glideTransforms.toArray(new ImageTransform[0]);
            GlideBuilder withTransforms = (GlideBuilder) request.transforms(Arrays.copyOf(transformsArray, transformsArray.length));
            withTransforms.into(appCompatImageView);
        }
    }

    /**
     * Returns str unchanged when kotlin.text.c.p accepts it with "http"; otherwise prefixes
     * baseUrl, inserting "/" unless c.p accepts str with "/". Example: if both tests fail for
     * "img/a.png", the result is baseUrl + "/img/a.png".
     */
    public static String resolveUrl(String str) {
        str.getClass();
        if (kotlin.text.c.p(str, "http", false))
            return str;
        String normalizedPath = kotlin.text.c.p(str, "/", false) ? str : "/".concat(str);
        return AnimationSpec.baseUrl.concat(normalizedPath);
    }
}
