/*
 * An ArrayAdapter that reports each item's position as its id and declares those ids stable.
 */
package app.core;

import android.content.Context;
import android.widget.ArrayAdapter;

public final class StableIdArrayAdapter extends ArrayAdapter {
    public StableIdArrayAdapter(Context context, int resource, int textViewResourceId, Object[] objects) {
        super(context, resource, textViewResourceId, objects);
    }

    @Override
    public final long getItemId(int position) {
        // Ids follow position, so inserting or removing an item changes the id of every item after
        // it.
        return position;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }
}
