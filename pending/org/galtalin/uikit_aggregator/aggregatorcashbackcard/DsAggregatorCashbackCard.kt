/*
 * Hosts one CashbackTransparencyCard inside a FrameLayout and passes each incoming model to it
 * according to the model's type.
 */
package org.galtalin.uikit_aggregator.aggregatorcashbackcard

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import app.core.BaseMarker2
import app.core.CashbackCardData
import app.core.CashbackEmptyState
import app.core.CashbackTransparencyCard
import app.core.ErrorReporter

class DsAggregatorCashbackCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var cardView: CashbackTransparencyCard? = null

    // Creates and attaches the card view on first access.
    val cardCard: CashbackTransparencyCard
        get() {
            // The created card is cached in cardView, so later reads reuse it instead of adding
            // another child.
            val cb = if (cardView == null) {
                CashbackTransparencyCard(context).also { created ->
                    addView(created)
                    cardView = created
                }
            } else cardView!!
            return cb
        }

    init {
        // The values -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the card fills the width and
        // fits its height to its content.
        layoutParams = ViewGroup.LayoutParams(-1, -2)
    }

    fun setModel(model: BaseMarker2) {
        // Both handled branches create the card if needed. An empty state puts it in loading mode.
        // Any other model type is reported and the view stays unchanged.
        when (model) {
            is CashbackEmptyState -> cardCard.setLoading(true)
            is CashbackCardData -> cardCard.setModel(model)
            else -> ErrorReporter.report()
        }
    }
}
