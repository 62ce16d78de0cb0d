package app.core

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A fragment argument of type Long, stored in the fragment's arguments under [key]. */
class LongPropertyDelegate(private val key: String, private val defaultValue: Long = 0L) : ReadWriteProperty<Fragment, Long> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): Long =
        thisRef.arguments?.getLong(key, defaultValue) ?: defaultValue

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Long) {
        thisRef.argumentsOrNew().putLong(key, value)
    }
}
