package app.core

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

object ViewBindingDelegates {
    /** The binding of [fragment]'s view: made on first read, dropped when that view is destroyed. */
    @JvmStatic
    fun <T> viewBinding(fragment: Fragment, bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
        object : ReadOnlyProperty<Fragment, T> {
            private var binding: T? = null

            override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
                binding?.let { return it }
                val made = bind(fragment.requireView())
                binding = made
                fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        binding = null
                    }
                })
                return made
            }
        }
}
