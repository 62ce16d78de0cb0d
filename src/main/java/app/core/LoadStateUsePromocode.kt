package app.core

/**
 * A promo code's activation on the gifts screen: applied, or refused with the server's message. Each [Success] is a new
 * state, so a second code with the same answer reloads the list too.
 */
sealed interface LoadStateUsePromocode {
    data object Initial : LoadStateUsePromocode
    class Success(val result: PromocodeResult) : LoadStateUsePromocode
    data class Error(val message: String) : LoadStateUsePromocode
}
