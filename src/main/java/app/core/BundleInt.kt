package app.core

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty

/** A fragment argument of type Int, stored in the fragment's arguments under [key]. */
class BundleInt(key: String, defaultValue: Int = 0) : ReadWriteProperty<Fragment, Int> by FragmentArgument(key, defaultValue)
