/*
 * Holds the shared mutable state of a capture session: an optional input configuration, a state
 * callback and a surface holder. It also holds insertion-ordered unique pending surfaces, a
 * capture queue, and lists of outputs, inputs and released listeners. maxImages starts at 0.
 */
package app.core;

import android.hardware.camera2.params.InputConfiguration;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class CaptureSessionBase {
    public InputConfiguration inputConfiguration;
    public SessionStateCallback stateCallback;
    public SurfaceHolderRef surfaceHolder;
    public final LinkedHashSet pendingSurfaces = new LinkedHashSet();
    public final CaptureQueue captureQueue = new CaptureQueue();
    public final ArrayList outputs = new ArrayList();
    public final ArrayList inputs = new ArrayList();
    public final ArrayList releasedListeners = new ArrayList();
    public int maxImages = 0;
}
