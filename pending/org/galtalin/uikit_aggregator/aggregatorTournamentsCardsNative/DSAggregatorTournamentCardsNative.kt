/*
 * A FrameLayout that holds a single tournament card view, chosen by style, and passes every
 * TournamentCardContract call on to it. Choosing a style by enum or by name calls rebuildView.
 * rebuildView removes the old child, adds a new view for that style and gives it the stored
 * info-button, action-button and timer-expired listeners. Card data is not copied to the new view,
 * so bind or the setters should run after the style is chosen.
 */
package org.galtalin.uikit_aggregator.aggregatorTournamentsCardsNative

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.core.ActionButtonModel
import app.core.CardActions
import app.core.CardData
import app.core.ErrorReporter
import app.core.InfoButtonModel
import app.core.MainTagModel
import app.core.PeriodDatesModel
import app.core.TagModel
import app.core.TimerModel
import app.core.TournamentCardContract
import app.core.TournamentCardDatesView
import app.core.TournamentCardModel
import app.core.TournamentCardNativeView
import app.core.TournamentCardPrizeView
import app.core.TournamentCardStyle
import app.core.TournamentCardTagsView

class DSAggregatorTournamentCardsNative @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), TournamentCardContract {

    private var styleType: TournamentCardStyle = TournamentCardStyle.PRIZE
    /**
     * Holds a view only until init runs rebuildView, which adds a new view of the current style
     * and stores that one here.
     */
    private var contentView: TournamentCardContract = TournamentCardPrizeView(context)

    /**
     * Kept so rebuildView can attach them to each new view; both defaults do nothing.
     */
    private var actionButtonClickListener: (Long, Boolean) -> Unit = { _, _ -> }
    private var infoButtonClickListener: (Long) -> Unit = {}
    /**
     * Passed on in rebuildView when set, so after a style change the new view keeps the
     * timer-expired listener.
     */
    private var onTimerExpiredListener: (() -> Unit)? = null

    init {
        rebuildView()
    }

    fun setStyleType(type: TournamentCardStyle) {
        // Returning on an equal style keeps the current view and the data already bound to it.
        if (styleType == type) return
        styleType = type
        rebuildView()
    }

    fun setStyleName(styleName: String) {
        // Any other name maps to PRIZE. For example, "timer" gives TIME, which rebuildView turns
        // into a TournamentCardNativeView.
        val newStyle = when (styleName) {
            "timer" -> TournamentCardStyle.TIME
            "dates" -> TournamentCardStyle.DATES
            "tags" -> TournamentCardStyle.TAGS
            else -> TournamentCardStyle.PRIZE
        }
        if (styleType == newStyle) return
        styleType = newStyle
        rebuildView()
    }

    override fun bind(data: CardData, actions: CardActions) {
        contentView.bind(data, actions)
    }

    private fun rebuildView() {
        val newView = when(styleType) {
            TournamentCardStyle.PRIZE -> TournamentCardPrizeView(context)
            TournamentCardStyle.DATES -> TournamentCardDatesView(context)
            TournamentCardStyle.TAGS -> TournamentCardTagsView(context)
            TournamentCardStyle.TIME -> TournamentCardNativeView(context)
            else -> {
                ErrorReporter.report(styleType, "Unknown view type ")
                return
            }
        }

        // Clearing first leaves the new view as the only child, so getView and the layout show the
        // same card.
        removeAllViews()
        addView(newView)
        contentView = newView

        // The new view has no listeners of its own. The timer listener is attached only if
        // setOnTimerExpiredListener was ever called.
        contentView.setInfoButtonClickListener(infoButtonClickListener)
        contentView.setActionButtonClickListener(actionButtonClickListener)
        onTimerExpiredListener?.let { contentView.setOnTimerExpiredListener(it) }
    }

    override fun getView(): View = contentView.getView()
    override fun setTitle(title: String) = contentView.setTitle(title)
    override fun setMainTag(mainTag: MainTagModel?) = contentView.setMainTag(mainTag)
    override fun setAdditionalTag(tag: TagModel?) = contentView.setAdditionalTag(tag)
    override fun setTimer(timerModel: TimerModel?) = contentView.setTimer(timerModel)
    override fun setActionButton(actionButton: ActionButtonModel?) = contentView.setActionButton(actionButton)
    override fun setInfoButton(infoButton: InfoButtonModel?) = contentView.setInfoButton(infoButton)
    override fun setPeriodDates(periodDates: PeriodDatesModel?) = contentView.setPeriodDates(periodDates)
    override fun setPrizeValue(value: String) = contentView.setPrizeValue(value)
    override fun setPrizeLabel(value: String) = contentView.setPrizeLabel(value)

    override fun setModel(model: TournamentCardModel) = contentView.setModel(model)

    /**
     * Storing the listener before forwarding it lets it survive a later style change. The two
     * setters below follow the same pattern.
     */
    override fun setInfoButtonClickListener(listener: (Long) -> Unit) {
        infoButtonClickListener = listener
        contentView.setInfoButtonClickListener(listener)
    }

    override fun setActionButtonClickListener(listener: (Long, Boolean) -> Unit) {
        actionButtonClickListener = listener
        contentView.setActionButtonClickListener(listener)
    }

    override fun setOnTimerExpiredListener(listener: () -> Unit) {
        onTimerExpiredListener = listener
        contentView.setOnTimerExpiredListener(listener)
    }
}
