/*
 * Parcelable category record holding a type id, a name and an active flag.
 */
package com.evvelio.casino.data.model.result

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class AggregatorTypeCategoryResult(
    val typeId: Int,
    val name: String,
    val active: Boolean
    ): Parcelable
