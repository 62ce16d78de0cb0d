package app.core

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

object ViewBindingDelegates {
    /** The binding of [fragment]'s view: made on first read, dropped when that view is destroyed. */
    @JvmStatic
    fun <T> viewBinding(@Suppress("UNUSED_PARAMETER") fragment: Fragment, bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
        EventHandler2(bind)
}
