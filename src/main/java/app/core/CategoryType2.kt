package app.core

/**
 * The kind of a filter group: a group of filter type 1 lists providers, any other lists filters.
 */
enum class CategoryType2 {
    PROVIDERS,
    FILTERS,
}
