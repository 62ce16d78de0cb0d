package app.core

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A fragment argument of type Int, stored in the fragment's arguments under [key]. */
class BundleInt(private val key: String, private val defaultValue: Int = 0) : ReadWriteProperty<Fragment, Int> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): Int =
        thisRef.arguments?.getInt(key, defaultValue) ?: defaultValue

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Int) {
        thisRef.argumentsOrNew().putInt(key, value)
    }
}
