package app.core;

/**
 * State of a feature (a fixed on or off flag, ...); the members carry their own data.
 */
public interface FeatureState {
}
