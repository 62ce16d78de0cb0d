package app.core;

/**
 * Marker for the casino search screen's states: a search result (its items and query) or a Lottie error (LottieError);
 * the screen tells them apart by type.
 */
public interface ErrorState2 {
}
