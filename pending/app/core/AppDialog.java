/*
 * Final subclass of DialogBase that adds no fields or methods, so it behaves exactly as DialogBase
 * does.
 */
package app.core;

public final class AppDialog extends DialogBase {
}
