package app.core

/** A support menu row: its type ([SupportOption.id]), title, subtitle, icon and counter. */
data class ListItemModel19(
    val type: Int,
    val titleId: Int,
    val subtitleId: Int,
    val iconId: Int,
    val counter: Int,
)
