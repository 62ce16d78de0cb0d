package app.core

import com.xslots.client.R

/** The UI kit's styleable attribute arrays under the names their views read them by; indices follow R.styleable. */
object DsAccountSelectionStyleable {
    /** style (0), background colour (1), chevron colour (2), expanded (3). */
    @JvmField
    val dsAccordion: IntArray = R.styleable.DsAccordion

    /** subtitle max lines (0), title and right label max lines (1), title min lines (2). */
    @JvmField
    val SETTINGS_CELL: IntArray = R.styleable.DsSettingsCell

    /** bottom icon (0), its background (1), gravity (2), horizontal (3) and vertical (4) offsets, stroke colour (5). */
    @JvmField
    val LEFT_ICON_CELL: IntArray = R.styleable.DsCellLeftIcon

    /** start offset (0), subtitle max lines (1). */
    @JvmField
    val MENU_CELL: IntArray = R.styleable.DsMenuCell

    /** background (0), first (1), last (2), show icon (3), long title (4), separator (5), subtitle (6), title (7). */
    @JvmField
    val SHIMMER_CELL: IntArray = R.styleable.DsShimmerCell

    /**
     * background colour (0), title chevron colour (1), title level (4), buttons and back icon colours (5),
     * separator colour (6), separator shown (7), title chevron shown (8), subtitle (9), title (11),
     * title colour (12); 2, 3 and 10 are not read.
     */
    @JvmField
    val DsNavigationBar: IntArray = R.styleable.DsNavigationBar
}
