/*
 * Holds segmented-control pages, their style and the selected page position.
 */
package app.core

data class CallbackStateModel(
    val segmentedControlPages: SegmentedPages,
    val segmentControlStyle: SegmentControlStyle,
    val selectedPagePosition: Int,
)
