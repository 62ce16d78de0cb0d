package app.core

/**
 * The common type of ContentWithError2 (written from them: they only name it as their parent).
 */
interface ItemsUiState
