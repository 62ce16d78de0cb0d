/*
 * Groups a title, subtitle and list of filter names as one value.
 */
package app.core

data class FilterStateModel(
    val title: String,
    val subtitle: String,
    val filterNameList: List<String>
)
