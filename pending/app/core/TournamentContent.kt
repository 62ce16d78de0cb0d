/*
 * Tournament screen content sent as a list event: the tournament kind, the action button, the
 * prizes, the stage prizes and whether tabs show.
 */
package app.core

import com.evvelio.aggregator.api.model.tournaments.UserActionButtonModel
import java.util.ArrayList

data class Content(
    val tournamentKind: TournamentKind,
    val userActionButton: UserActionButtonModel,
    val prizes: ArrayList<PrizeItemModel>,
    val stagePrize: List<PrizeItemModel>,
    val showTabs: Boolean,
) : ListEvent
