package org.galtalin.security.api.presentation.models

import android.os.Parcelable
import app.core.RestoreMethod
import kotlinx.parcelize.Parcelize

/**
 * Token restore data
 *
 * Parcelable data class holding a restore token, its guid and restore type.
 *
 * **Fields:**
 * - `token`: Restoration token
 * - `guid`: Identifier
 * - `type`: Restoration method
 */
@Parcelize
public data class TokenRestoreData(
    val token: String,
    val guid: String,
    val type: RestoreMethod,
) : Parcelable, java.io.Serializable
