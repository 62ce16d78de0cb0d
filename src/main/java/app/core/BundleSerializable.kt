package app.core

import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.properties.ReadWriteProperty

/** A fragment argument of a Serializable type, stored in the fragment's arguments under [key]; unset, it reads null. */
class BundleSerializable<T : Serializable>(key: String) : ReadWriteProperty<Fragment, T?> by FragmentArgument<T?>(key, null)
