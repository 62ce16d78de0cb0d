/*
 * Supplies a title string to whoever holds this interface.
 */
package app.core;

public interface TitleProvider {
    String getTitle();
}
