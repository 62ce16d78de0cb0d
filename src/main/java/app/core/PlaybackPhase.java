package app.core;

/**
 * Three playback phases: START, END and STOPPED.
 */
public enum PlaybackPhase {
    START,
    END,
    STOPPED;

    PlaybackPhase() {
    }
}
