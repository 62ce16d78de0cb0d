/*
 * Final subclass of UiModelBase that adds no fields or methods of its own.
 */
package app.core;

public final class EmptyStateItem extends UiModelBase {
}
