package app.core

import android.os.Parcelable
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A fragment argument holding a list of parcelables, stored in the fragment's arguments under [key]. */
class BundleList<T : Parcelable>(private val key: String) : ReadWriteProperty<Fragment, List<T>> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): List<T> =
        thisRef.arguments?.let { BundleCompat.getParcelableArrayList(it, key, Parcelable::class.java) as List<T>? }.orEmpty()

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: List<T>) {
        thisRef.argumentsOrNew().putParcelableArrayList(key, ArrayList(value))
    }
}
