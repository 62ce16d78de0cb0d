/*
 * A single-method interface that supplies a StateSource scope.
 */
package app.core;

public interface Provider3 {
    StateSource getScope();
}
