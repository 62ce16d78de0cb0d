package app.core

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty

/** A fragment argument of type String under [key]; the same store as [BundleString]. */
class PropertyDelegate(key: String, defaultValue: String = "") : ReadWriteProperty<Fragment, String> by BundleString(key, defaultValue) {
    /** [mask] is the decompiled default-argument mask: the default value stays "". */
    constructor(key: String, @Suppress("UNUSED_PARAMETER") mask: Int) : this(key)
}
