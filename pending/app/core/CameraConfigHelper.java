/*
 * Static helpers for camera stream configuration, result-code lookup, window bounds and the
 * registration dialog, plus fixed-result implementations of several callback interfaces.
 * resolveResolution classifies a Size into a StreamSize tier and builds the config through
 * createCameraConfig, which createDefaultConfig also wraps. getWindowBounds reads bounds by
 * reflection and falls back to a computed value when reflection fails.
 */
package app.core;

import kotlin.reflect.KProperty;
import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Size;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.LinkedHashMap;

import kotlin.coroutines.Continuation;

import org.galtalin.registration.api.presentation.RegistrationSuccessParams;

public final class CameraConfigHelper implements WindowBoundsProvider, ConfigCallback, ViewTransformer, StatusType, ActionSource, StateObserver, ResultHandler {
    /**
     * All seven constants are instances of the same class with no fields, so they behave
     * identically and differ only by reference.
     */
    public static final CameraConfigHelper BOUNDS_HANDLER;
    public static final CameraConfigHelper COLLECTION_HANDLER;
    public static final CameraConfigHelper NO_OP_HANDLER;
    public static final CameraConfigHelper PREVIEW_HANDLER;
    public static final CameraConfigHelper RECORD_HANDLER;
    public static final CameraConfigHelper SIZE_HANDLER;
    public static final CameraConfigHelper SUSPEND_HANDLER;

    static {
        NO_OP_HANDLER = new CameraConfigHelper();
        BOUNDS_HANDLER = new CameraConfigHelper();
        SUSPEND_HANDLER = new CameraConfigHelper();
        RECORD_HANDLER = new CameraConfigHelper();
        COLLECTION_HANDLER = new CameraConfigHelper();
        SIZE_HANDLER = new CameraConfigHelper();
        PREVIEW_HANDLER = new CameraConfigHelper();
    }

    public static StreamConfig createCameraConfig(StreamFormat format, StreamSize streamSize, StreamUsage usage) {
        // Calling getClass() makes a null size or usage fail with NullPointerException before
        // construction; format is not checked.
        streamSize.getClass();
        usage.getClass();
        return new StreamConfig(format, streamSize, usage);
    }

    public static StreamConfig createDefaultConfig(StreamFormat format, StreamSize streamSize) {
        return createCameraConfig(format, streamSize, StreamConfig.DEFAULT_USAGE);
    }

    /**
     * Scans ResultCode.ENTRIES in iteration order and returns the first entry whose code equals i;
     * with no match, including an empty collection, it returns ResultCode.UNKNOWN, never null.
     */
    public static ResultCode findByCode(int i) {
        Object found;
        EntryCollection entries = ResultCode.ENTRIES;
        entries.getClass();
        EntryIterator it = new EntryIterator(entries, 0);
        while (true) {
            if (it.hasNext()) {
                found = it.next();
                if (((ResultCode) found).code == i) {
                    break;
                }
            } else {
                found = null;
                break;
            }
        }
        ResultCode result = (ResultCode) found;
        if (result == null) {
            return ResultCode.UNKNOWN;
        }
        return result;
    }

    public static void showRegistrationSuccessDialog(androidx.fragment.app.FragmentManager fragmentManager, RegistrationSuccessParams registrationSuccessParams) {
        fragmentManager.getClass();
        // A new dialog is built only when F returns null for this tag string; the same string goes
        // to t0, so both calls must stay keyed alike.
        if (fragmentManager.F("RegistrationSuccessBottomDialog") == null) {
            RegistrationSuccessDialog registrationSuccessDialog = new RegistrationSuccessDialog();
            KProperty property = RegistrationSuccessDialog.delegatedProperties[1];
            registrationSuccessDialog.paramsDelegate.setValue(registrationSuccessDialog, property, registrationSuccessParams);
            registrationSuccessDialog.t0(fragmentManager, "RegistrationSuccessBottomDialog");
        }
    }

    /**
     * Classifies size by pixel area. i picks the format (PRIV if unmapped) and indexes the
     * per-format size maps; i2 selects a mode where 1 checks only the 720p and 1440p limits and 2
     * rules out MAXIMUM. A size above every applicable limit stays NOT_SUPPORT.
     */
    public static StreamConfig resolveResolution(int i, Size size, SizeDefinition sizes, int i2, SizeSource source, StreamUsage usage) {
        LinkedHashMap linkedHashMap = sizes.maximumSizes;
        size.getClass();
        source.getClass();
        usage.getClass();
        StreamFormat format = (StreamFormat) StreamConfig.FORMATS.get(i);
        if (format == null) {
            format = StreamFormat.PRIV;
        }
        StreamSize streamSize = StreamSize.NOT_SUPPORT;
        Size size2 = SizeMath.REFERENCE_SIZE;
        // Area is width times height; e.g. 1280x720 gives 921600, checked against the tiers in
        // ascending order so the smallest fitting tier wins.
        int height = size.getHeight() * size.getWidth();
        if (i2 == 1) {
            if (height <= SizeMath.area((Size) sizes.s720pSizes.get(i))) {
                streamSize = StreamSize.S720P_16_9;
            } else if (height <= SizeMath.area((Size) sizes.s1440pSizes.get(i))) {
                streamSize = StreamSize.S1440P_4_3;
            }
        } else if (source == SizeSource.FEATURE_COMBINATION_TABLE) {
            Size size3 = (Size) linkedHashMap.get(i);
            for (StreamSize candidate : StreamConfig.STANDARD_SIZES) {
                if (size.equals(candidate.resolution)) {
                    streamSize = candidate;
                    break;
                }
            }
            if (streamSize == StreamSize.NOT_SUPPORT && size.equals(size3)) {
                streamSize = StreamSize.MAXIMUM;
            }
        } else if (height <= SizeMath.area(sizes.vgaSize)) {
            streamSize = StreamSize.VGA;
        } else if (height <= sizes.previewSize.getHeight() * sizes.previewSize.getWidth()) {
            streamSize = StreamSize.PREVIEW;
        } else if (height <= sizes.recordSize.getHeight() * sizes.recordSize.getWidth()) {
            streamSize = StreamSize.RECORD;
        } else {
            Size size4 = (Size) linkedHashMap.get(i);
            Size size5 = (Size) sizes.ultraMaximumSizes.get(i);
            // A format with no maximum entry takes any remaining size as MAXIMUM unless i2 is 2;
            // otherwise only an ultra-maximum size that is present and large enough gives
            // ULTRA_MAXIMUM.
            if ((size4 == null || height <= size4.getHeight() * size4.getWidth()) && i2 != 2) {
                streamSize = StreamSize.MAXIMUM;
            } else if (size5 != null && height <= size5.getHeight() * size5.getWidth()) {
                streamSize = StreamSize.ULTRA_MAXIMUM;
            }
        }
        return createCameraConfig(format, streamSize, usage);
    }

    @Override
    public void onItem(int i, Object obj) {
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public Rect getWindowBounds(Activity activity) {
        Rect rect;
        Configuration configuration = activity.getResources().getConfiguration();
        try {
            // Reads the bounds from the hidden windowConfiguration field.
            Field declaredField = Configuration.class.getDeclaredField("windowConfiguration");
            declaredField.setAccessible(true);
            Object obj = declaredField.get(configuration);
            // getBounds is called on the field's runtime class, and its result is copied into a
            // new Rect before returning.
            Object invoke = obj.getClass().getDeclaredMethod("getBounds", null).invoke(obj, null);
            invoke.getClass();
            rect = new Rect((Rect) invoke);
        } catch (Exception e) {
            // Only these four reflection failures fall back; any other exception, including the
            // NullPointerException from a null field or null bounds, is rethrown unchanged.
            if (!(e instanceof NoSuchFieldException) && !(e instanceof NoSuchMethodException) && !(e instanceof IllegalAccessException) && !(e instanceof InvocationTargetException)) {
                throw sneakyThrow(e);
            }
            WindowBoundsProvider.DEFAULT.getClass();
            Log.w(WindowBoundsDefaults.TAG, e);
            rect = ComponentFactory5.INSTANCE.computeWindowBounds(activity);
        }
        return rect;
    }

    @Override
    public Object handle(Action2 action2, Continuation continuation) {
        return Boolean.FALSE;
    }

    @Override
    public Iterable childrenOf(Object obj) {
        ActionGroup group = (ActionGroup) obj;
        if (group != null) {
            Collection actions = group.getActions();
            if (actions != null) {
                return (Iterable) actions;
            }
        }
        return EmptyItems.INSTANCE;
    }

    @Override
    public View transformView(View view, AttributeSet attributeSet) {
        view.getClass();
        attributeSet.getClass();
        return view;
    }

    @Override
    public void clear() {
    }

    // Rethrows without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the throwable propagates as is; the RuntimeException
        // return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
