/*
 * Mutable holder for player state: flags, two handlers, three PlaybackTimer slots, listeners and
 * surface holders. Every field starts as null or false.
 */
package app.core;

import android.os.Handler;

public final class PlayerState {
    public static final int DEFAULT_VALUE = 0;
    public BufferSettings bufferSettings;
    public boolean isPlaying;
    public Handler mainHandler;
    public PreferenceDelegate eventListener = null;
    public PaintHolder sourceHolder = null;
    public PlaybackTimer timeoutTimer = null;
    public PlaybackTimer preloadTimer = null;
    public PlaybackTimer retryTimer = null;
    public CustomTabsLauncher loadControl = null;
    public SurfaceWrapper surfaceHolder = null;
    public Handler backgroundHandler = null;
    public boolean isPrepared = false;
}
