/*
 * Node in a linked chain of parsed symbols, each recording its reader, character, and escape and
 * space flags. Width and height start at 1; the constructor leaves parent unset.
 */
package app.core;

public final class ParseState {
    public final InputReader reader;
    public final char symbol;
    public final boolean escaped;
    public final boolean space;
    public ParseState next;
    public int width;
    public int height;
    public ParseState parent;

    public ParseState(InputReader reader, char symbol, boolean escaped, boolean space, ParseState next) {
        this.width = 1;
        this.height = 1;
        this.reader = reader;
        this.symbol = symbol;
        this.escaped = escaped;
        this.space = space;
        this.next = next;
    }
}
