package app.core

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A fragment argument of type String under [key]; the same store as [BundleString]. */
class PropertyDelegate(key: String, defaultValue: String = "") : ReadWriteProperty<Fragment, String> {
    private val delegate = BundleString(key, defaultValue)

    /** [mask] is the decompiled default-argument mask: the default value stays "". */
    constructor(key: String, @Suppress("UNUSED_PARAMETER") mask: Int) : this(key)

    override fun getValue(thisRef: Fragment, property: KProperty<*>): String = delegate.getValue(thisRef, property)

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) = delegate.setValue(thisRef, property, value)
}
