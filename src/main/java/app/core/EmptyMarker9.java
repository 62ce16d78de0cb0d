/*
 * Stateless UiModel singleton; having no fields, every use shares INSTANCE.
 */
package app.core;

public final class EmptyMarker9 implements UiModel {
    public static final EmptyMarker9 INSTANCE = new EmptyMarker9();
}
