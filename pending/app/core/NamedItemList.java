package app.core;

import java.util.ArrayList;

/**
 * Named list with a mutable priority, an initially empty items list and head and tail nodes.
 */
public final class NamedItemList {
    public int priority;
    public final String title;

    public final ArrayList items;

    public ItemNode head;

    public ItemNode tail;

    public NamedItemList(int priority, String title) {
        title.getClass();

        this.priority = priority;
        this.title = title;

        items = new ArrayList<>(0);

        Constants.DEFAULT.getClass();

        // Iterates the provided values only to check them: any null element throws
        // NullPointerException, and nothing is added to the list.
        Iterable provided = ItemProvider.provide();
        ArrayList accumulator = new ArrayList();

        {
            for (Constants item : (Iterable<Constants>) provided) {
                if (item == null) throw null;
            }
        }
    }
}
