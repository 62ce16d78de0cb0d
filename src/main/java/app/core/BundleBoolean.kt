package app.core

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty

/** A fragment argument of type Boolean, stored in the fragment's arguments under [key]; false when missing. */
class BundleBoolean(key: String, defaultValue: Boolean = false) : ReadWriteProperty<Fragment, Boolean> by FragmentArgument(key, defaultValue)
