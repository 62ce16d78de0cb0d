package app.core;

/**
 * Main tag of a tournament card (the active title, ...): what the card shows as its title.
 */
public interface ExtendedListener {
    String getTitle();
}
