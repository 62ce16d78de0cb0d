package app.core

/** The kind of a filter category of a partition: its providers, other filters, or the loading placeholder row. */
enum class FilterCategoryType { PROVIDERS, FILTERS, SHIMMERS }
