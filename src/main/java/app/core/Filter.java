/*
 * Declares three operations for an Item-based filter: a boolean test on an item, a string derived
 * from an item, and a string that takes no item.
 */
package app.core;

public interface Filter {
    boolean matches(Item item);

    String describe(Item item);

    String getDescription();
}
