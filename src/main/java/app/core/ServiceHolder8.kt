package app.core

import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A fragment's Serializable argument under [key] (the bonuses screen's source screen); it must be set before it is read. */
class ServiceHolder8<T : Serializable>(private val key: String) : ReadWriteProperty<Fragment, T> {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T = thisRef.requireArguments().getSerializable(key) as T

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        thisRef.argumentsOrNew().putSerializable(key, value)
    }
}
