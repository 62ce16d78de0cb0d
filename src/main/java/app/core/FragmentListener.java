/*
 * Callback interface that receives a FragmentManager and the fragment when a fragment is attached.
 */
package app.core;

import androidx.fragment.app.Fragment;

public interface FragmentListener
{

    void onFragmentAttached(androidx.fragment.app.FragmentManager activity, Fragment fragment);

}
