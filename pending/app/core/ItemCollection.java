/*
 * Iterable collection queried by AnnotationClass for a node or for presence.
 */
package app.core;

public interface ItemCollection extends Iterable, UnusedMarker {
  ItemNode findNode(AnnotationClass annotationClass);

  boolean hasItem(AnnotationClass annotationClass);

  boolean isEmpty();
}
