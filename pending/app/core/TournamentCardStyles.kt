/*
 * Declares semantics properties for text metrics and renders a tournament card for a given state.
 * The three keys are exposed as extension properties on SemanticsPropertyReceiver, so a semantics
 * block can record font size, line count and whether text is ellipsized. TournamentCard shows a
 * fixed-size shimmer while loading. Otherwise it picks one card composable by the content's style
 * and tags its modifier with a style-specific test tag.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

val FontSizeKey = SemanticsPropertyKey<Float>("FontSize")

val LineCountKey = SemanticsPropertyKey<Int>("LineCount")

val EllipsisKey = SemanticsPropertyKey<Boolean>("Ellipsis")

/**
 * Delegating to the key makes these settable inside semantics blocks; Compose does not support
 * reading them back from the receiver, so values are read from the semantics node's configuration.
 */
var SemanticsPropertyReceiver.fontSize by FontSizeKey

var SemanticsPropertyReceiver.lineCount by LineCountKey

var SemanticsPropertyReceiver.hasEllipsis by EllipsisKey

/**
 * Shows a loading placeholder or the tournament card matching the content's style.
 */
@Composable
fun TournamentCard(
    modifier: Modifier,
    state: TournamentCardState,
    onClick: () -> Unit,
    onActionClick: () -> Unit,
    onTimerFinished: () -> Unit,
) {
    when (state) {
        is TournamentCardLoading -> {
            // The placeholder is sized 320 wide by 360 high, padded by Spacing.medium on every
            // side and filled with the shimmer brush.
            val sized = height(width(modifier, 320.0f), 360.0f)
            ShimmerPlaceholder(
                withBackground(
                    applyPadding(Spacing.medium, Spacing.medium, Spacing.medium, Spacing.medium, sized),
                    rememberShimmerBrush(),
                ),
            )
        }
        is TournamentCardContent -> {
            val style = state.style
            // Styles are compared by equality in this order; a style matching none of the four
            // renders nothing.
            if (style == PrizeCardStyle) {
                PrizeTournamentCard(
                    withTestTag(modifier, "TOURNAMENTS_CARDS_NATIVE_PRIZE_STYLE"),
                    state,
                    onClick,
                    onActionClick,
                    onTimerFinished,
                )
            } else if (style == TagsCardStyle) {
                TagsTournamentCard(
                    withTestTag(modifier, "TOURNAMENTS_CARDS_NATIVE_TAGS_STYLE"),
                    state,
                    onClick,
                    onActionClick,
                    onTimerFinished,
                )
            } else if (style == DatesCardStyle) {
                DatesTournamentCard(
                    withTestTag(modifier, "TOURNAMENTS_CARDS_NATIVE_DATES_STYLE"),
                    state,
                    onClick,
                    onActionClick,
                    onTimerFinished,
                )
            } else if (style == TimerCardStyle) {
                TimerTournamentCard(
                    withTestTag(modifier, "TOURNAMENTS_CARDS_NATIVE_TIMER_STYLE"),
                    state,
                    onClick,
                    onActionClick,
                    onTimerFinished,
                )
            }
        }
    }
}
