package app.core

import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A fragment's Serializable argument under [key] (the bonuses screen's source screen); it must be set before it is read. */
class ServiceHolder8<T : Serializable>(key: String) : ReadWriteProperty<Fragment, T> {
    private val argument = FragmentArgument<T?>(key, null)

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T = argument.getValue(thisRef, property)!!

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) = argument.setValue(thisRef, property, value)
}
