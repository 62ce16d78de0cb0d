package app.core

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty

/** A fragment argument of type Long, stored in the fragment's arguments under [key]. */
class BundleLong(key: String, defaultValue: Long = 0L) : ReadWriteProperty<Fragment, Long> by FragmentArgument(key, defaultValue)
