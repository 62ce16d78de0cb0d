package app.core

import kotlinx.serialization.Serializable

/** Currencies changed since the client's last update. */
@Serializable
data class CurrencyData(val currencies: List<AllowedCurrency>? = null, val lastUpdate: Long? = null)
