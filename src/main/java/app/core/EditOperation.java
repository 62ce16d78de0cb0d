/*
 * Two edit kinds: insertion and deletion.
 */
package app.core;

public enum EditOperation {
    INSERT,
    DELETE;

    private EditOperation() {}
}
