/*
 * Immutable record of an index, a size and a label; a null label is rejected at construction.
 */
package app.core;

public final class LabelHolder {
    public final int index;
    public final String label;
    public final int size;

    public LabelHolder(int index, int size, String label) {
        label.getClass();
        this.index = index;
        this.label = label;
        this.size = size;
    }
}
