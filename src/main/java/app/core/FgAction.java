package app.core;

/**
 * A one-x game action: its id and name, both optional.
 */
public final class FgAction {
    public final Integer id;
    public final String name;

    /** mask holds the presence bits of the decoded fields; absent fields stay null. */
    public FgAction(int mask, Integer id, String name) {
        this.id = id;
        this.name = name;
    }
}
