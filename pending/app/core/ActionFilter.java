/*
 * Predicate deciding whether an action applies, given a screen context and its arguments.
 */
package app.core;

public interface ActionFilter {
    boolean matches(ScreenContext context, ScreenArgs args);
}
