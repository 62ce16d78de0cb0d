/*
 * Mutable settings object for building a dialog. The constructor fixes the themed context and
 * takes its layout inflater from it. Every other field is public and non-final, so callers set the
 * title, icon, views, button texts and listeners, list adapter and flags directly before the
 * values are read.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

/**
 * Holds the parameters used to configure a dialog.
 */
public final class DialogBuilder {
    public final ContextThemeWrapper context;
    public final LayoutInflater inflater;
    public Drawable icon;
    public CharSequence title;
    public View customView;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public DialogCallback callback;
    public ListAdapter adapter;
    public DialogInterface.OnClickListener itemClickListener;
    public View footerView;
    public boolean cancelable;
    public int checkedItem;

    public DialogBuilder(ContextThemeWrapper themeWrapper) {
        // Starts at -1, which is below every valid list index, so no item counts as checked unless
        // a caller assigns one.
        checkedItem = -1;
        context = themeWrapper;
        // Getting the inflater from the theme wrapper, not a base context, makes views it inflates
        // use the wrapper's theme.
        inflater = (LayoutInflater) themeWrapper.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
}
