/*
 * Holds a fixed table of six playback speeds alongside mutable integer counters.
 */
package app.core;

public final class PlaybackSpeedHolder {
    /**
     * Ordered fastest first, from 2.0 down to 0.67.
     */
    public static final float[] MAX_PLAYBACK_SPEED = {2.0f, 1.5f, 1.17f, 1.0f, 0.83f, 0.67f};
    public int startIndex;
    public int endIndex;
    public int errorCount;
    public int retryCount;
    public int bufferedCount;
    public int totalCount;
}
