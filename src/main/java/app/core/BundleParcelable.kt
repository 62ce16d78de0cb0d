package app.core

import android.os.Parcelable
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A fragment argument of Parcelable type [type], stored in the fragment's arguments under [key]. */
class BundleParcelable<T : Parcelable>(private val key: String, private val type: Class<T>) : ReadWriteProperty<Fragment, T> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        BundleCompat.getParcelable(thisRef.requireArguments(), key, type) ?: error("Missing argument $key")

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        thisRef.argumentsOrNew().putParcelable(key, value)
    }
}

inline fun <reified T : Parcelable> parcelable(key: String) = BundleParcelable(key, T::class.java)
