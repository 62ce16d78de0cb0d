package app.core;

/**
 * Screen state shown with a Lottie animation (the error with its Lottie config, ...); the members carry their own data.
 */
public interface ErrorState8 {
}
