/*
 * Data class holding both AccountInfo values and lastBalanceId, compared by value.
 */
package app.core

data class ShowDeleteConfirmDialog(
    val balanceInfo: AccountInfo,
    val primaryInfo: AccountInfo,
    val lastBalanceId: Long,
) : EmptyMarker10
