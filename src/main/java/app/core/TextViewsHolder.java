/*
 * Binds two text views for a layout whose root is the title view itself; getRoot returns title,
 * and subtitle is reached only through its field.
 */
package app.core;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

public final class TextViewsHolder implements ViewBinding {

    public final TextView title;
    public final TextView subtitle;

    public TextViewsHolder(TextView title, TextView subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final View getRoot() {
        return title;
    }
}
