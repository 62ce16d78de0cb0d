package app.core;

import java.util.ArrayList;

public final class ItemList {
    public final ArrayList items;
    public int count;

    public ItemList(int count) {
        this.count = count;
        // The list starts empty; count is kept separately and is not tied to items.size().
        this.items = new ArrayList(0);
    }
}
