/*
 * Parcelable pair of a button title and its ActionButtonType, so it can be put into a Bundle.
 */
package com.evvelio.aggregator.api.model.tournaments

import android.os.Parcelable
import app.core.ActionButtonType
import kotlinx.parcelize.Parcelize

@Parcelize
public data class UserActionButtonModel(
    public val title: String,
    public val type: ActionButtonType,
) : Parcelable
