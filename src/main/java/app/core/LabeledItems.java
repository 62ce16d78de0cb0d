package app.core;

/**
 * The type of ItemsHolder2, a labelled range of items (written from it: it overrides nothing).
 */
public interface LabeledItems {
}
