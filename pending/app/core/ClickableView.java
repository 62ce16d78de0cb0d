/*
 * View contract that adds a checked state and a click listener to BaseView.
 */
package app.core;

import android.view.View;

public interface ClickableView extends BaseView {
    void setChecked(boolean z);

    void setOnClickListener(View.OnClickListener onClickListener);
}
