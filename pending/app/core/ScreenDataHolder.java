package app.core;

/**
 * Holds the KeyManager2 that this screen data is read from.
 */
public final class ScreenDataHolder {
    public final KeyManager2 source;

    public ScreenDataHolder(KeyManager2 keyManager) {
        this.source = keyManager;
    }
}
