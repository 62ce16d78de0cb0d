/*
 * Contract for a range selector view: a selection listener, bounds, a selected span with options,
 * an enabled flag and a reset.
 */
package app.core;

public interface SelectorView {
    void setOnSelectedListener(SelectionListener listener);

    void setRange(int min, int max);

    void setSelection(int start, int end, SelectionOptions options);

    void setEnabled2(boolean enabled);

    void reset();
}
