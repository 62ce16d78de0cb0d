/*
 * Contract for a popup list window. Callers supply the adapter, background, prompt text, size and
 * offsets. They can query visibility, width, background and list position, or dismiss the popup.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface PopupWindowApi {
    void dismiss();

    Drawable getBackground();

    int getListViewPosition();

    CharSequence getPromptText();

    int getWidth();

    boolean isShowing();

    void setAdapter(ListAdapter listAdapter);

    void setAnchorOffset(int offset);

    void setBackground(Drawable drawable);

    void setHorizontalOffset(int offset);

    void setPromptText(CharSequence charSequence);

    void setSize(int i, int i2);

    void setVerticalOffset(int offset);
}
