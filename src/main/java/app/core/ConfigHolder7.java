/*
 * Holds one ByteCipher, set once at construction.
 */
package app.core;

public final class ConfigHolder7 {
    public final ByteCipher config;

    public ConfigHolder7(ByteCipher byteCipher, int i) {
        this.config = byteCipher;
    }
}
