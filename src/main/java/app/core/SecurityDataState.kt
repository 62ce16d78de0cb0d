package app.core

/** The security screen's state: whether it loads, the player's [data], and the rows to show, in order. */
data class SecurityDataState(val isLoading: Boolean, val data: SecurityData, val itemTypes: List<SecurityItemType>)
