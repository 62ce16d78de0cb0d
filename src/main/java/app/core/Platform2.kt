/*
 * Serializable platform descriptor; the no-argument constructor fills in Android and the device's
 * OS release.
 */
package app.core

import android.os.Build
import kotlinx.serialization.Serializable

@Serializable
data class Platform(val name: String? = null, val version: String? = null) {
    constructor() : this("Android", Build.VERSION.RELEASE)
}
