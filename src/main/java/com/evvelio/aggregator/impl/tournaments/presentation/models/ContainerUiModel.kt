package com.evvelio.aggregator.impl.tournaments.presentation.models

import android.os.Parcelable
import app.core.Tab3
import app.core.TournamentsPage
import kotlinx.parcelize.Parcelize

/**
 * A tournament screen's header: its banner image (null when the tournament has none), title,
 * status, whether it runs in stages, and the page the screen shows.
 */
@Parcelize
data class ContainerUiModel(
    val headerImage: String?,
    val headerTitle: String,
    val hasStages: Boolean,
    val status: Tab3,
    val page: TournamentsPage,
) : Parcelable
