/*
 * Getter-only interface exposing a model, direction, counts, title, items and enabled flag.
 */
package app.core;

public interface StateSource {
    StateModel getModel();

    StateDirection getDirection();

    int getCount();

    int getSize();

    String getTitle();

    int getItemAt(int index);

    boolean isEnabled();
}
