package app.core

import android.app.Activity
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Logs which fragments the activity shows. */
class AppFragmentLifecycleCallbacks(private val activity: Activity) : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        Log.i("Screens", "${activity.javaClass.simpleName}: ${f.javaClass.simpleName}")
    }
}
