package app.core;

/**
 * Screen state shown with a Lottie config (the error screen, ...); the members carry their own data.
 */
public interface LottieScreenState {
}
