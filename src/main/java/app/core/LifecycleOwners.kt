package app.core

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

/** The view lifecycle owner of a fragment, under the names its callers use. */
object LifecycleOwners {
    @JvmStatic
    fun viewOwner(fragment: Fragment): LifecycleOwner = fragment.viewLifecycleOwner

    @JvmStatic
    fun viewOwnerOf(fragment: Fragment): LifecycleOwner = fragment.viewLifecycleOwner

    @JvmStatic
    fun of(fragment: Fragment): LifecycleOwner = fragment.viewLifecycleOwner
}
