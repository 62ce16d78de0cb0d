/*
 * Immutable description of the nested container blocks of a Markdown line, such as list items and
 * block quotes. It holds one entry per nesting level in parallel arrays of indents, marker
 * characters and lazy flags. tryStartListItem tries to open one more list item or block quote at a
 * cursor and returns the extended constraints, or null. parseListItems starts from EMPTY and keeps
 * applying a ParseStep until the step returns the same instance. startsWith and hasPendingContent
 * compare or scan these levels by index.
 */
package app.core;

import kotlin.ranges.RangesKt;
import java.util.Collection;
import java.util.Iterator;

public final class MarkdownConstraints {
    /**
     * No nesting levels; lastIndent() reports 0 for it.
     */
    public static final MarkdownConstraints EMPTY = new MarkdownConstraints(new int[0], new char[0], new boolean[0], 0);
    /**
     * indents, text and lazyFlags are indexed by nesting level; hasPendingContent and startsWith
     * read text with indices bounded by other arrays' lengths, so the arrays are expected to have
     * equal length.
     */
    public final int[] indents;
    public final char[] text;
    public final boolean[] lazyFlags;
    public final int indent;

    public MarkdownConstraints(int[] indents, char[] text, boolean[] lazyFlags, int indent) {
        this.indents = indents;
        this.text = text;
        this.lazyFlags = lazyFlags;
        this.indent = indent;
    }

    /**
     * Returns null when the cursor is null, has start -1, points at an empty line, or finds
     * neither a list marker nor a '>' after at most three spaces of indentation.
     */
    public final MarkdownConstraints tryStartListItem(LineCursor pos) {
        if (pos != null) {
            String line = pos.line;
            int start = pos.start;
            if (start != -1 && !MarkdownUtils.isEmptyLine(start, line)) {
                int quoteSpace = 0;
                int element;
                if (start > 0 && line.charAt(start - 1) == '\t') {
                    // A tab just before start places the line at the next tab stop relative to the
                    // last indent. For example, lastIndent 6 gives (4 - 2) % 4 = 2 columns already
                    // used, and lastIndent 8 gives 0.
                    element = (4 - lastIndent() % 4) % 4;
                } else {
                    element = 0;
                }
                int markerPos = start;
                // Skips at most three leading spaces.
                for (; markerPos < line.length() && line.charAt(markerPos) == ' ' && element < 3; element++, markerPos++) {}
                MarkdownConstraints result;
                // Only spaces remain up to the end of the line, so there is no marker to read.
                if (markerPos != line.length()) {
                    LineCursor cursor = pos.advance(markerPos - start);
                    char first = ((CharSequence) cursor.source.text).charAt(cursor.index);
                    int cursorStart = cursor.start;
                    ListMarker marker;
                    // Bullet markers *, - and + are one column wide; anything else must be an
                    // ordered marker.
                    if (first != '*' && first != '-' && first != '+') {
                        String cursorLine = cursor.line;
                        int digitEnd;
                        for (digitEnd = cursorStart; digitEnd < cursorLine.length(); digitEnd++) {
                            char ch = cursorLine.charAt(digitEnd);
                            // A char is a digit only if it lies in '0'..'9'; ':' is the character
                            // right after '9'.
                            if ('0' > ch || ch >= ':') {
                                break;
                            }
                        }
                        // An ordered marker needs 1 to 9 digits followed by '.' or ')'. For "12."
                        // the width is 3, and this width counts as both marker length and indent
                        // width.
                        if (digitEnd > cursorStart && digitEnd - cursorStart <= 9 && digitEnd < cursorLine.length()
                                && (cursorLine.charAt(digitEnd) == '.' || cursorLine.charAt(digitEnd) == ')')) {
                            int width = digitEnd + 1 - cursorStart;
                            marker = new ListMarker(cursorLine.charAt(digitEnd), width, width);
                        } else {
                            marker = null;
                        }
                    } else {
                        marker = new ListMarker(first, 1, 1);
                    }
                    if (marker != null) {
                        char markerChar = marker.markerChar;
                        int indentWidth = marker.indentWidth;
                        int contentStart = markerPos + marker.markerLength;
                        int spaces = 0;
                        int contentPos;
                        for (contentPos = contentStart; contentPos < line.length(); contentPos++) {
                            char ch = line.charAt(contentPos);
                            if (ch == ' ') {
                                spaces++;
                            } else {
                                if (ch != '\t') {
                                    break;
                                }
                                // A tab advances the column count to the next multiple of 4: 2
                                // spaces then a tab gives 4, and 4 then a tab gives 8.
                                spaces = 4 - spaces % 4 + spaces;
                            }
                        }
                        // One to four columns of whitespace before content become part of the item
                        // indent. For example, "- foo" gives 0 + 1 + 1 = 2, with content starting
                        // at the 'f'.
                        if (1 <= spaces && spaces < 5 && contentPos < line.length()) {
                            result = MarkdownConstraintsKt.createBlock(this, element + indentWidth + spaces, markerChar, true, contentPos);
                        } else if (spaces >= 5 && contentPos < line.length() || contentPos == line.length()) {
                            result = MarkdownConstraintsKt.createBlock(this, element + indentWidth + 1, markerChar, true, Math.min(contentPos, contentStart + 1));
                        } else {
                            result = null;
                        }
                    } else {
                        result = null;
                    }
                } else {
                    result = null;
                }
                // No list item opened, so the same line is tried as a block quote instead.
                if (result != null) {
                    return result;
                }
                // Block quote marker after at most three leading spaces.
                int quoteIndent;
                // This rescans from the original start position, counting up to three spaces
                // without the tab offset used for list markers.
                for (quoteIndent = 0; start < line.length() && line.charAt(start) == ' ' && quoteIndent < 3; quoteIndent++, start++) {}
                if (start != line.length() && line.charAt(start) == '>') {
                    int next = start + 1;
                    // One space or tab after '>' belongs to the quote marker, and so does the end
                    // of the line. For "> a", the indent is 0 + 1 + 1 = 2 and content starts at
                    // index 2; for ">a", the indent is 1 and content starts right after '>'.
                    if (next >= line.length() || line.charAt(next) == ' ' || line.charAt(next) == '\t') {
                        if (next < line.length()) {
                            next = start + 2;
                        }
                        quoteSpace = 1;
                    }
                    return MarkdownConstraintsKt.createBlock(this, quoteIndent + 1 + quoteSpace, '>', true, next);
                }
            }
        }
        return null;
    }

    /**
     * A null cursor yields EMPTY. A cursor whose start is not -1 is rejected with a
     * MarkdownException naming it.
     */
    public final MarkdownConstraints parseListItems(LineCursor pos) {
        MarkdownConstraints result = EMPTY;
        if (pos == null) {
            return result;
        }
        if (pos.start != -1) {
            String message = "given " + pos;
            throw new MarkdownException(message);
        }
        String line = pos.line;
        // The current number of nesting levels is handed to the step so it can know how many
        // levels the line may reclaim.
        int indent = indents.length;
        Counter3 consumed = new Counter3(0);
        LineTokenizer lines = new LineTokenizer(line, 1);
        ParseStep step = new ParseStep(consumed, indent, line, this, lines);
        while (true) {
            MarkdownConstraints next = (MarkdownConstraints) step.invoke(result);
            // The fixed point is detected by identity: the loop stops once the step returns the
            // very instance it was given.
            if (next == result) {
                return result;
            }
            result = next;
        }
    }

    /**
     * True when any of the first size levels is not a block quote and has its lazy flag set; a
     * size of 0 gives false. size must not exceed the array lengths.
     */
    public final boolean hasPendingContent(int size) {
        Iterable range = RangesKt.until(0, size);
        if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
            Iterator iterator = range.iterator();
            while (((ProgressionIterator) iterator).hasNext) {
                int next = ((IntSequenceIterator) iterator).nextInt();
                if (text[next] != '>' && lazyFlags[next]) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Indent of the innermost level, or 0 when there are no levels.
     */
    public final int lastIndent() {
        int[] indents = this.indents;
        Integer last;
        if (indents.length == 0) {
            last = null;
        } else {
            last = indents[indents.length - 1];
        }
        if (last != null) {
            return last;
        }
        return 0;
    }

    /**
     * True when this has at least as many levels as other and the marker characters match on each
     * of other's levels; indent values are not compared. When other has no levels, the result is
     * true.
     */
    public final boolean startsWith(MarkdownConstraints other) {
        int length = indents.length;
        int otherLength = other.indents.length;
        if (length >= otherLength) {
            Iterable range = RangesKt.until(0, otherLength);
            if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                Iterator iterator = range.iterator();
                int next;
                do {
                    if (!((ProgressionIterator) iterator).hasNext) {
                        return true;
                    }
                    next = ((IntSequenceIterator) iterator).nextInt();
                } while (text[next] == other.text[next]);
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        return "MdConstraints: " + new String(text) + "(" + lastIndent() + ")";
    }
}
