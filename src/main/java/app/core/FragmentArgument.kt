package app.core

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A fragment argument stored in the fragment's arguments under [key]; [defaultValue] when absent. */
class FragmentArgument<T>(private val key: String, private val defaultValue: T) : ReadWriteProperty<Fragment, T> {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        (thisRef.arguments?.get(key) as T?) ?: defaultValue

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        thisRef.argumentsOrNew().putAll(androidx.core.os.bundleOf(key to value))
    }
}
