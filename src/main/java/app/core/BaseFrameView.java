package app.core;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class BaseFrameView extends FrameLayout implements CountSetter {
    /**
     * Subclasses decide how the checked state is shown.
     */
    public abstract void setChecked(final boolean bl);

    protected BaseFrameView(Context context) {
        // Built with the subclass's Context; it is passed straight to FrameLayout.
        super(context);
    }
}
