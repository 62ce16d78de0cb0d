/*
 * Waits for the view of one specific fragment to be created. It then calls q0 on the
 * FragmentManager with this observer and adds that view to the captured FrameLayout through
 * FragmentContainerHost.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public final class FragmentReplaceObserver extends FragmentViewCallbacks {

    public final Fragment fragment;
    public final FrameLayout container;
    public FragmentReplaceObserver(FragmentContainerHost host, Fragment fragment, FrameLayout frameLayout) {
        this.fragment = fragment;
        this.container = frameLayout;
    }

    @Override
    public final void onViewCreated(androidx.fragment.app.FragmentManager fm, Fragment f3, View v) {
        // Callbacks for any other fragment are ignored, and only the identical fragment instance
        // matches.
        if (f3 == this.fragment) {
            fm.q0(this);
            FragmentContainerHost.addViewToContainer(v, this.container);
        }
    }
}
