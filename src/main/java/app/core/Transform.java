/*
 * Single-method function that maps an input object to a result object.
 */
package app.core;

public interface Transform {
    Object apply(Object obj);
}
