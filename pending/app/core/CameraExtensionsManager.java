/*
 * A constructor-only class. It requires non-null availability, camera setup and context arguments
 * and, on Android API 31 or later, looks up the system CameraManager, which must also be non-null.
 * COMPANION and LOCK are created when the class loads, while instance and cachedManager start as
 * null.
 */
package app.core;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.Build;

import androidx.camera.extensions.ExtensionsManager$Companion;
import androidx.camera.extensions.ExtensionsManager$ExtensionsAvailability;

import java.util.LinkedHashMap;

public final class CameraExtensionsManager {
    public static final ExtensionsManager$Companion COMPANION = new ExtensionsManager$Companion(null);
    public static final Object LOCK = new Object();
    public static CameraExtensionsManager instance;
    public static Completer cachedManager;

    public CameraExtensionsManager(ExtensionsManager$ExtensionsAvailability extensionsAvailability, CameraSetup cameraConfig, Context context) {
        extensionsAvailability.getClass();
        cameraConfig.getClass();
        context.getClass();
        // Below API 31 the constructor does nothing beyond the three null checks.
        if (Build.VERSION.SDK_INT >= 31) {
            CameraManager cameraManager = (CameraManager) context.getSystemService(CameraManager.class);
            cameraManager.getClass();
            new LinkedHashMap();
            new LinkedHashMap();
            new LinkedHashMap();
        }
    }
}
