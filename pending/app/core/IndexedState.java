/*
 * Final subclass of BaseIndexedState that passes its int argument straight to the parent
 * constructor.
 */
package app.core;

public final class IndexedState extends BaseIndexedState {
    public IndexedState(int i) {
        super(i);
    }
}
