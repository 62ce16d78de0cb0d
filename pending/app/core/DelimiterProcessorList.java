/*
 * Groups delimiter handlers that share one character and forwards each call to the handler that
 * suits the run length. addProcessor keeps them ordered from largest to smallest minimum length
 * and rejects a repeated minimum. process and scan walk that order and take the first handler
 * whose minimum does not exceed the length.
 */
package app.core;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

public final class DelimiterProcessorList implements InlineDelimiterHandler {
    public final char delimiter;
    public final LinkedList processors = new LinkedList();
    /**
     * Equals the last handler's minimum, which is the smallest; stays 0 until a handler is added.
     */
    public int minLength = 0;

    public DelimiterProcessorList(char delimiter) {
        this.delimiter = delimiter;
    }

    @Override // app.InlineDelimiterHandler
    public final char getDelimiter() {
        return this.delimiter;
    }

    @Override // app.InlineDelimiterHandler
    public final void process(TextNode openingNode, TextNode closingNode, int length) {
        Iterator it = this.processors.iterator();
        InlineDelimiterHandler processor;
        // Falls back to the first processor when none accepts this length
        do {
            // Example: minimums stored as [2, 1]; length 3 picks 2, length 1 skips 2 and picks 1,
            // and length 0 matches neither and uses 2.
            if (!it.hasNext()) {
                // getFirst throws NoSuchElementException on an empty list, so a handler must be
                // added before any call.
                processor = (InlineDelimiterHandler) this.processors.getFirst();
                break;
            }
            processor = (InlineDelimiterHandler) it.next();
        } while (processor.getMinLength() > length);
        processor.process(openingNode, closingNode, length);
    }

    @Override // app.InlineDelimiterHandler
    public final int scan(DelimiterRun openingNode, DelimiterRun closingNode) {
        int i = openingNode.length;
        Iterator it = this.processors.iterator();
        InlineDelimiterHandler processor;
        do {
            if (!it.hasNext()) {
                processor = (InlineDelimiterHandler) this.processors.getFirst();
                break;
            }
            processor = (InlineDelimiterHandler) it.next();
        } while (processor.getMinLength() > i);
        return processor.scan(openingNode, closingNode);
    }

    @Override // app.InlineDelimiterHandler
    public final int getMinLength() {
        return this.minLength;
    }

    @Override // app.InlineDelimiterHandler
    public final char getDelimiterChar() {
        return this.delimiter;
    }

    public final void addProcessor(InlineDelimiterHandler processor) {
        int minLength = processor.getMinLength();
        ListIterator listIterator = this.processors.listIterator();
        while (listIterator.hasNext()) {
            int minLength2 = ((InlineDelimiterHandler) listIterator.next()).getMinLength();
            // Insertion goes before the first smaller minimum: with [3, 1], adding 2 passes 3,
            // meets 1, steps back and inserts, giving [3, 2, 1].
            if (minLength > minLength2) {
                listIterator.previous();
                listIterator.add(processor);
                return;
            } else if (minLength == minLength2) {
                throw new IllegalArgumentException("Cannot add two delimiter processors for char '" + this.delimiter + "' and minimum length " + minLength);
            }
        }
        // The new handler has the smallest minimum, or the list was empty, so it goes last and its
        // minimum becomes the group's.
        this.processors.add(processor);
        this.minLength = minLength;
    }
}
