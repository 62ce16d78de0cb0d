/*
 * Turns a Session into a result of unspecified type.
 */
package app.core;

public interface StateMapper {
    Object transform(Session state);
}
