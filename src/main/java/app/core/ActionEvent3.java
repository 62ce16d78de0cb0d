package app.core;

/**
 * One-shot screen event (show the loader, ...); the members carry their own data.
 */
public interface ActionEvent3 {
}
