/*
 * A View that always reports zero as its window system UI visibility, whatever the window's real
 * flags are.
 */
package app.core;

import android.content.Context;
import android.view.View;

public final class SystemUiSpacerView extends View
{
    public SystemUiSpacerView(final Context context) {
        super(context);
    }
    
    @Override
    public final int getWindowSystemUiVisibility() {
        return 0;
    }
}
