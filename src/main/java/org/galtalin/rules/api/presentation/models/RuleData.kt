package org.galtalin.rules.api.presentation.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A rule to show: its id on the translation server, its text parameters, an image url, and one flag
 * (written from its callers and its Parcel form in `ParcelCreator`: id, the map's pairs, url, flag;
 * no file names the flag).
 */
@Parcelize
data class RuleData(
    val id: String,
    val params: Map<String, String> = emptyMap(),
    val url: String = "",
    val flag: Boolean = false,
) : Parcelable
