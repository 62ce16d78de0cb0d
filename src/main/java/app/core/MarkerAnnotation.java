/*
 * Annotation without elements; its default CLASS retention keeps it out of runtime reflection.
 */
package app.core;

public @interface MarkerAnnotation {
}
