package app.core;

import java.util.ArrayList;

public final class ItemList {
    public final ArrayList items;
    public int count;

    public ItemList(int i) {
        this.count = i;
        // The list starts empty; count is kept separately and is not tied to items.size().
        this.items = new ArrayList(0);
    }
}
