/*
 * Reports whether anchoring is enabled and creates an anchor holder for a view.
 */
package app.core;

import android.view.View;

public interface ViewAnchorProvider {
    boolean isEnabled();

    CoroutineScopeHolder2 createAnchor(View view, ViewAnchor anchor);
}
