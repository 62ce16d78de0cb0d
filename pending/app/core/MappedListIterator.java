/*
 * Walks a list backwards through a wrapped ListIterator: next() and hasNext() map to the
 * delegate's previous() and hasPrevious(), and the reverse holds for previous(). Index values from
 * the delegate are translated through an IndexMapper. The canModify flag enforces ListIterator's
 * rule that remove() and set() are allowed only after a move.
 */
package app.core;

import java.util.ListIterator;

public final class MappedListIterator implements ListIterator {

    /**
     * Set to true by next() and previous(), and cleared by add() and remove().
     */
    public boolean canModify;
    public final ListIterator delegate;

    public final IndexMapper indexMapper;

    public MappedListIterator(IndexMapper indexMapper, ListIterator listIterator) {
        this.delegate = listIterator;
        this.indexMapper = indexMapper;
    }

    @Override 
    public final void add(Object obj) {
        // The delegate inserts before its cursor, and previous() then steps back over the new
        // element. In this reversed view, previous() therefore returns the inserted element, as
        // ListIterator requires.
        this.delegate.add(obj);
        this.delegate.previous();
        this.canModify = false;
    }

    @Override 
    public final boolean hasNext() {
        return this.delegate.hasPrevious();
    }

    @Override 
    public final boolean hasPrevious() {
        return this.delegate.hasNext();
    }

    @Override 
    public final Object next() {
        if (hasNext()) {
            this.canModify = true;
            return this.delegate.previous();
        }
        IteratorErrors.noSuchElement();
        return null;
    }

    @Override 
    public final int nextIndex() {
        // The delegate's own nextIndex is passed through indexMapper. previousIndex is that mapped
        // value minus one.
        return this.indexMapper.map(this.delegate.nextIndex());
    }

    @Override 
    public final Object previous() {
        if (hasPrevious()) {
            this.canModify = true;
            return this.delegate.next();
        }
        IteratorErrors.noSuchElement();
        return null;
    }

    @Override 
    public final int previousIndex() {
        return nextIndex() - 1;
    }

    @Override 
    public final void remove() {
        // Calling remove() without a move in between fails the state check with this message.
        ViewFinder.checkState("no calls to next() since the last call to remove()", this.canModify);
        this.delegate.remove();
        this.canModify = false;
    }

    @Override 
    public final void set(Object obj) {
        // Unlike remove(), set() leaves canModify true, so several set() calls in a row after one
        // move are accepted.
        if (this.canModify) {
            this.delegate.set(obj);
        } else {
            Logger4.fail();
        }
    }
}
