package app.core;

/**
 * State shown with a Lottie animation config (error, empty, ...); the members carry their own data.
 */
public interface LottieState {
}
