package app.core

import kotlinx.serialization.Serializable

/**
 * A message's action as the server sends it with the message (the first commit's `OpenBonusAction`, held by no file):
 * [type] the ordinal of its kind (1 the home tab, 3 the cashback, 5 the gifts and bonuses), [argument] what the screen
 * opens with (the gifts screen's promo code).
 */
@Serializable
data class OpenBonusAction(val type: Int? = null, val argument: String? = null)
