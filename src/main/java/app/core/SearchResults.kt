package app.core

/** The slots search screen's states: the minimum-length hint, loading, nothing found, the games found, or the error. */
data class SearchHint(val config: LottieConfig)

data object SearchLoading

data class SearchEmpty(val config: LottieConfig, val query: String)

data class SearchResults(val items: List<GameItemResponse>, val query: String)

data class SearchError(val config: LottieConfig)
