/*
 * Abstract class with no fields or methods.
 */
package app.core;

public abstract class BaseUiModel {
}
