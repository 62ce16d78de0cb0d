/*
 * Keeps the camera's auto-exposure, auto-focus and auto-white-balance settings as one
 * Camera3AState in a StateHolder, and turns that state into Camera2 capture request parameters.
 * updateSettings merges the values a caller supplies into the current state inside a
 * compare-and-set retry loop, so each call changes only the fields it supplies.
 * buildRequestParameters reads one snapshot of the state and maps each non-null field to its
 * CaptureRequest key. The two methods share only the state field, so an update shows up in the
 * next map that is built.
 */
package app.core;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public final class CameraSettings {
    /**
     * Every field of the initial Camera3AState is null, so a map built before any update is empty.
     * updateSettings swaps in a new Camera3AState on each change.
     */
    public final StateHolder state = StateFactory.create(new Camera3AState(null, null, null, null, null, null, null, null, null, null));

    /**
     * Each set bit of mask discards the matching argument, in parameter order from exposureMode
     * (bit 1) to awbLock (bit 512). A discarded or null argument keeps the current value. For
     * example, mask 6 drops focusMode and whiteBalanceMode, so only the other eight arguments can
     * change the state. No field can be set back to null through this method.
     */
    public static void updateSettings(CameraSettings cameraSettings, ExposureMode exposureMode, FocusMode focusMode, WhiteBalanceMode whiteBalanceMode, FlashMode flashMode, List aeRegionList, List afRegionList, List awbRegionList, Boolean aeLock, Boolean afLock, Boolean awbLock, int mask) {
        ExposureMode newExposureMode;
        FocusMode newFocusMode;
        WhiteBalanceMode newWhiteBalanceMode;
        FlashMode newFlashMode;
        List newAeRegions;
        List newAfRegions;
        List newAwbRegions;
        Boolean newAeLock;
        Boolean newAfLock;
        if ((mask & 1) != 0) {
            newExposureMode = null;
        } else {
            newExposureMode = exposureMode;
        }
        if ((mask & 2) != 0) {
            newFocusMode = null;
        } else {
            newFocusMode = focusMode;
        }
        if ((mask & 4) != 0) {
            newWhiteBalanceMode = null;
        } else {
            newWhiteBalanceMode = whiteBalanceMode;
        }
        if ((mask & 8) != 0) {
            newFlashMode = null;
        } else {
            newFlashMode = flashMode;
        }
        if ((mask & 16) != 0) {
            newAeRegions = null;
        } else {
            newAeRegions = aeRegionList;
        }
        if ((mask & 32) != 0) {
            newAfRegions = null;
        } else {
            newAfRegions = afRegionList;
        }
        if ((mask & 64) != 0) {
            newAwbRegions = null;
        } else {
            newAwbRegions = awbRegionList;
        }
        if ((mask & 128) != 0) {
            newAeLock = null;
        } else {
            newAeLock = aeLock;
        }
        if ((mask & 256) != 0) {
            newAfLock = null;
        } else {
            newAfLock = afLock;
        }
        Boolean newAwbLock = (mask & 512) != 0 ? null : awbLock;
        StateHolder stateHolder = cameraSettings.state;
        Object value;
        ExposureMode resolvedAeMode;
        FocusMode resolvedAfMode;
        WhiteBalanceMode resolvedAwbMode;
        FlashMode resolvedFlashMode;
        List resolvedAeRegions;
        List resolvedAfRegions;
        List resolvedAwbRegions;
        Boolean resolvedAeLock;
        Boolean resolvedAfLock;
        Boolean resolvedAwbLock;
        // Reads the current state, builds the merged replacement from it, and retries from a fresh
        // read whenever compareAndSet reports that the holder no longer holds the value read.
        // Because the merge is rebuilt on each pass, fields this call doesn't supply come from the
        // latest read.
        do {
            value = stateHolder.value;
            Camera3AState curr = (Camera3AState) value;
            // Modes and locks follow the same rule: a non-null new value wins, and null falls back
            // to the field in curr.
            resolvedAeMode = newExposureMode == null ? curr.aeMode : newExposureMode;
            resolvedAfMode = newFocusMode == null ? curr.afMode : newFocusMode;
            resolvedAwbMode = newWhiteBalanceMode == null ? curr.awbMode : newWhiteBalanceMode;
            resolvedFlashMode = newFlashMode == null ? curr.flashMode : newFlashMode;
            // An empty region list keeps the current regions
            if (newAeRegions != null) {
                resolvedAeRegions = newAeRegions.isEmpty() ? null : newAeRegions;
                if (resolvedAeRegions == null) {
                    resolvedAeRegions = curr.aeRegions;
                }
            } else {
                // A null AE list, including one dropped by mask bit 16, also keeps curr.aeRegions.
                // The AF and AWB branches below repeat this with bits 32 and 64.
                resolvedAeRegions = curr.aeRegions;
            }
            if (newAfRegions != null) {
                resolvedAfRegions = newAfRegions.isEmpty() ? null : newAfRegions;
                if (resolvedAfRegions == null) {
                    resolvedAfRegions = curr.afRegions;
                }
            } else {
                resolvedAfRegions = curr.afRegions;
            }
            if (newAwbRegions != null) {
                resolvedAwbRegions = newAwbRegions.isEmpty() ? null : newAwbRegions;
                if (resolvedAwbRegions == null) {
                    resolvedAwbRegions = curr.awbRegions;
                }
            } else {
                resolvedAwbRegions = curr.awbRegions;
            }
            resolvedAeLock = newAeLock == null ? curr.aeLock : newAeLock;
            resolvedAfLock = newAfLock == null ? curr.afLock : newAfLock;
            resolvedAwbLock = newAwbLock == null ? curr.awbLock : newAwbLock;
        } while (!stateHolder.compareAndSet(value, new Camera3AState(resolvedAeMode, resolvedAfMode, resolvedAwbMode, resolvedFlashMode, resolvedAeRegions, resolvedAfRegions, resolvedAwbRegions, resolvedAeLock, resolvedAfLock, resolvedAwbLock)));
    }

    /**
     * Builds the parameters from a single read of state, so a concurrent updateSettings can't mix
     * old and new fields within one map. Keys are inserted in a fixed order (modes, flash,
     * regions, locks), which LinkedHashMap keeps on iteration. A null field adds no entry.
     */
    public final LinkedHashMap buildRequestParameters() {
        Camera3AState settings = (Camera3AState) this.state.value;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        ExposureMode exposureMode = settings.aeMode;
        if (exposureMode != null) {
            // Each mode's int value field is boxed and stored under its Integer key. For example,
            // a state with only aeMode and flashMode non-null yields a two-entry map.
            int value = exposureMode.value;
            CaptureRequest.Key<Integer> key = CaptureRequest.CONTROL_AE_MODE;
            linkedHashMap.put(key, Integer.valueOf(value));
        }
        FocusMode focusMode = settings.afMode;
        if (focusMode != null) {
            int value2 = focusMode.value;
            CaptureRequest.Key<Integer> key2 = CaptureRequest.CONTROL_AF_MODE;
            linkedHashMap.put(key2, Integer.valueOf(value2));
        }
        WhiteBalanceMode whiteBalanceMode = settings.awbMode;
        if (whiteBalanceMode != null) {
            int value3 = whiteBalanceMode.value;
            CaptureRequest.Key<Integer> key3 = CaptureRequest.CONTROL_AWB_MODE;
            linkedHashMap.put(key3, Integer.valueOf(value3));
        }
        FlashMode flashMode2 = settings.flashMode;
        if (flashMode2 != null) {
            int value4 = flashMode2.value;
            CaptureRequest.Key<Integer> key4 = CaptureRequest.FLASH_MODE;
            linkedHashMap.put(key4, Integer.valueOf(value4));
        }
        Collection collection = settings.aeRegions;
        if (collection != null) {
            CaptureRequest.Key key5 = CaptureRequest.CONTROL_AE_REGIONS;
            // Region lists become MeteringRectangle arrays, the type these Camera2 keys take.
            // Passing a zero-length array to toArray lets the list allocate one of the right size.
            linkedHashMap.put(key5, collection.toArray(new MeteringRectangle[0]));
        }
        Collection collection2 = settings.afRegions;
        if (collection2 != null) {
            CaptureRequest.Key key6 = CaptureRequest.CONTROL_AF_REGIONS;
            linkedHashMap.put(key6, collection2.toArray(new MeteringRectangle[0]));
        }
        Collection collection3 = settings.awbRegions;
        if (collection3 != null) {
            CaptureRequest.Key key7 = CaptureRequest.CONTROL_AWB_REGIONS;
            linkedHashMap.put(key7, collection3.toArray(new MeteringRectangle[0]));
        }
        Boolean aeLock = settings.aeLock;
        if (aeLock != null) {
            CaptureRequest.Key<Boolean> key8 = CaptureRequest.CONTROL_AE_LOCK;
            // Lock Booleans are stored as they are, so a false lock is written to the map rather
            // than left out.
            linkedHashMap.put(key8, aeLock);
        }
        Boolean awbLock = settings.awbLock;
        if (awbLock != null) {
            CaptureRequest.Key<Boolean> key9 = CaptureRequest.CONTROL_AWB_LOCK;
            linkedHashMap.put(key9, awbLock);
        }
        return linkedHashMap;
    }
}
