package app.core

import android.os.Parcelable
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A Parcelable fragment argument, stored in the fragment's arguments under [key] (the property's name when none is given). */
class ParcelableArgument<T : Parcelable>(private val key: String? = null) : ReadWriteProperty<Fragment, T> {
    /** [mask] is the decompiled default-argument mask: the key defaults to the property's name. */
    constructor(@Suppress("UNUSED_PARAMETER") mask: Int) : this(null)

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        BundleCompat.getParcelable(thisRef.requireArguments(), key ?: property.name, Parcelable::class.java) as T

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        thisRef.argumentsOrNew().putParcelable(key ?: property.name, value)
    }
}

/** A Parcelable fragment argument under [key]. */
fun <T : Parcelable> parcelable(key: String) = ParcelableArgument<T>(key)
