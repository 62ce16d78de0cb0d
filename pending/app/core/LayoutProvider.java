/*
 * Supplies a LayoutSpec and a LayoutConfig through two argument-free methods.
 */
package app.core;

public interface LayoutProvider {
    LayoutSpec first();

    LayoutConfig second();
}
