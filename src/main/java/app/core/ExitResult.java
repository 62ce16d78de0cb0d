package app.core;

/**
 * The type of ExitWithResult, which leaves a registration choice list with the chosen item
 * (written from it: it overrides nothing).
 */
public interface ExitResult {
}
