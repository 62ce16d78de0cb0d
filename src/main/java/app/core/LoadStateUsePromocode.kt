package app.core

/** A promo code's activation on the gifts screen: applied, or refused with the server's message. */
sealed interface LoadStateUsePromocode {
    data object Initial : LoadStateUsePromocode
    data class Success(val result: PromocodeResult) : LoadStateUsePromocode
    data class Error(val message: String) : LoadStateUsePromocode
}
