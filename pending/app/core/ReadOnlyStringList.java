/*
 * Presents a StringSource as a read-only list of strings. Reads, size and iteration go straight to
 * the source on each call, so the view follows later changes to the source. Style changes are
 * refused.
 */
package app.core;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ReadOnlyStringList extends AbstractList implements RandomAccess, StyledStringList {
    public final StringSource source;

    public ReadOnlyStringList(StringSource stringSource) {
        this.source = stringSource;
    }

    @Override
    public final RunStyle getRunAt(int i) {
        return source.getRunAt(i);
    }

    @Override
    public final void setStyle(StyleSpan style) {
        // Styling is refused because this view never changes the source.
        throw new UnsupportedOperationException();
    }

    @Override
    public final List getValues() {
        // Wrapped so that callers cannot change the source's backing items through this result.
        return Collections.unmodifiableList(source.items);
    }

    @Override
    public final ReadOnlyStringList toReadOnly() {
        return this;
    }

    @Override
    public final Object get(int index) {
        // The cast throws ClassCastException if the source holds a non-string element.
        return (String) source.get(index);
    }

    @Override
    public final Iterator iterator() {
        ForwardStringIterator forwardIterator = new ForwardStringIterator(1);
        forwardIterator.delegate = source.iterator();
        return forwardIterator;
    }

    @Override
    public final ListIterator listIterator(int i) {
        ListStringIterator listStringIterator = new ListStringIterator(1);
        listStringIterator.delegate = source.listIterator(i);
        return listStringIterator;
    }

    @Override
    public final int size() {
        return source.size();
    }
}
