/*
 * Lists the transfer directions, each with a string value that toString returns.
 */
package app.core;

public enum TransferDirection {
    IN("in"),
    OUT("out"),
    INV("");

    private TransferDirection(String value) {
        this.value = value;
    }

    public final String value;

    @Override
    public final String toString() {
        return value;
    }
}
