/*
 * Passes a fragment and a string straight to the FragmentIssue constructor and adds no state of
 * its own.
 */
package app.core;

import androidx.fragment.app.Fragment;

public final class FragmentTagHolder extends FragmentIssue {
    public FragmentTagHolder(Fragment fragment, String str) {
        super(fragment, str);
    }
}
