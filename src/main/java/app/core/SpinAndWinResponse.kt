package app.core

import kotlinx.serialization.Serializable

/** A spin: the sector won and the balance after it. */
@Serializable
data class SpinAndWinResponse(val winSector: Int? = null, val winSum: Double? = null, val balanceNew: Double? = null)
