/*
 * LabeledItems holding an ArrayList, two int bounds and a label, all set once by the constructor.
 * The list reference is stored as passed.
 */
package app.core;

import java.util.ArrayList;

public final class ItemsHolder2 implements LabeledItems {
    public final String label;
    public final ArrayList items;
    public final int start;
    public final int end;

    public ItemsHolder2(ArrayList items, int start, int end, String label) {
        this.items = items;
        this.start = start;
        this.end = end;
        this.label = label;
    }
}
