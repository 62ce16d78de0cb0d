package app.core

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A fragment argument of type Boolean, stored in the fragment's arguments under [key]; false when missing. */
class BundleBoolean(private val key: String, private val defaultValue: Boolean = false) : ReadWriteProperty<Fragment, Boolean> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): Boolean =
        thisRef.arguments?.getBoolean(key, defaultValue) ?: defaultValue

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Boolean) {
        thisRef.argumentsOrNew().putBoolean(key, value)
    }
}
