/*
 * An empty annotation type; with no @Retention it gets CLASS retention, so reflection cannot see
 * it at run time.
 */
package app.core;

public @interface ExperimentalMarker {
}
