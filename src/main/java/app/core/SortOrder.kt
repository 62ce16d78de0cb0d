package app.core

/** How the filter screen orders its providers: as the server lists them, or by name A to Z or Z to A. */
enum class SortOrder { NONE, ALPHABETICALLY, ALPHABETICALLY_REVERSE }
