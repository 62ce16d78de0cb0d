/*
 * Parcelable provider entry; every property has a default, and only isChoose can change.
 */
package com.evvelio.casino.data.model.result

import android.os.Parcelable

@kotlinx.parcelize.Parcelize
data class AggregatorProvider(
    val id: Long = 0L,
    val name: String = "",
    val gamesCount: Int = 0,
    val imgMob: String = "",
    var isChoose: Boolean = false
): Parcelable
