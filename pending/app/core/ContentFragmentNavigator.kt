/*
 * Switches the fragment shown in one container without stacking copies of it. For a FragmentScreen
 * it gathers the fragments tagged with known screen keys, removes each one not tagged with the
 * target key, and reuses the target fragment by tag when its key is already known. The target is
 * added with a back-stack entry only when the manager cannot find it by id. After commit, the
 * target key is moved to the end of the screenKeys stack shared with ScreenNavigator. Other
 * screens go to the superclass.
 */
package app.core

import androidx.fragment.app.FragmentActivity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.xslots.client.R

class ContentFragmentNavigator(
    activity: FragmentActivity,
    containerId: Int,
    fragmentManager: FragmentManager,
    factory: FragmentFactory
) : ScreenNavigator(activity, containerId, fragmentManager, factory) {

    override fun forward(command: Replace) {
        val screen = command.screen
        if (screen is FragmentScreen) {
            val list = ArrayList<Fragment?>()
            // Keys with no live fragment are skipped, so only fragments still held by the manager
            // can be removed below.
            for (str in screenKeys) {
                val findFragmentByTag: Fragment? = fragmentManager.findFragmentByTag(str as String)
                if (findFragmentByTag != null) {
                    list.add(findFragmentByTag)
                }
            }
            val list2 = ArrayList<Any?>()
            for (obj in list) {
                if ((obj as Fragment).getTag() != screen.screenKey) {
                    list2.add(obj)
                }
            }
            // A null list means no fragment needs removing, so the removal loop is skipped.
            val al = if (list2.isEmpty()) null else list2
            val containsReference = screenKeys.contains(screen.screenKey)
            val fragmentFactory: FragmentFactory = factory
            // A known key first tries the fragment already tagged with it and creates one only if
            // that lookup fails; an unknown key always gets a new fragment.
            val fragment = if (!containsReference) {
                screen.createFragment(fragmentFactory)
            } else {
                (fragmentManager.findFragmentByTag(screen.screenKey)
                        ?: screen.createFragment(fragmentFactory))
            }
            val fragmentTransaction = fragmentManager.beginTransaction()
            val list3 = fragmentManager.fragments
            // The newest fragment in the manager is the outgoing one for the animation; with no
            // fragments, no animation is set.
            val fragment2 = list3.lastOrNull()
            if (fragment2 != null) {
                prepareTransaction(screen, fragmentTransaction, fragment2, fragment)
            }

            if (al != null) {
                var it = al.iterator()
                while (it.hasNext()) {
                    fragmentTransaction.remove(it.next() as Fragment)
                }
            }

            // True when the manager finds no fragment with this fragment's id, which decides
            // between adding it and only running an action after commit.
            val b = if (fragmentManager.findFragmentById(fragment.id) == null) true else false

            if (b) {
                fragmentTransaction.add(containerId, fragment, screen.screenKey)
                fragmentTransaction.addToBackStack(screen.screenKey)
            } else {
                // The reused fragment is not added again; TransactionAction gets code 7 and the
                // fragment, and runs once the commit is done.
                fragmentTransaction.runOnCommit(
                    TransactionAction(7, fragment)
                )
            }
            fragmentTransaction.commit()
            // Moves the screen key to the end of the local stack
            if (screenKeys.size >= 2) {
                // Remove-then-add keeps one copy of each key: with [A, B, C] and target A the
                // stack becomes [B, C, A].
                screenKeys.remove(screen.screenKey)
                screenKeys.add(screen.screenKey)
            } else if (b) {
                screenKeys.add(screen.screenKey)
            }
        } else {
            super.forward(command)
        }
    }

    override fun prepareTransaction(screen: FragmentScreen, fragmentTransaction: FragmentTransaction, fragment1: Fragment?, fragment2: Fragment) {
        // Enter and exit fade, and the zero pop animations mean no animation when popping; the
        // screen and fragments are ignored.
        fragmentTransaction.setCustomAnimations(R.anim.fade_in_medium, R.anim.fade_out_medium, 0, 0)
    }
}
