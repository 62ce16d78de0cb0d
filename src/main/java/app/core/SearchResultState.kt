package app.core

/**
 * The state of a game search's results (written from `SearchSuccess`, which implements it and
 * overrides nothing of it).
 */
interface SearchResultState
