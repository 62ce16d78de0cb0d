package app.core

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A fragment argument of type String, stored in the fragment's arguments under [key]. */
class BundleString(private val key: String, private val defaultValue: String = "") : ReadWriteProperty<Fragment, String> {
    /** [mask] is the decompiled default-argument mask: [defaultValue] keeps its default. */
    constructor(key: String, @Suppress("UNUSED_PARAMETER") mask: Int) : this(key)

    override fun getValue(thisRef: Fragment, property: KProperty<*>): String =
        thisRef.arguments?.getString(key, defaultValue) ?: defaultValue

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
        thisRef.argumentsOrNew().putString(key, value)
    }
}

internal fun Fragment.argumentsOrNew(): Bundle = arguments ?: Bundle().also { arguments = it }
