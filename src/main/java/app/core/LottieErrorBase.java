package app.core;

/**
 * Error shown with a Lottie dialog config; the members carry their own data.
 */
public interface LottieErrorBase {
}
