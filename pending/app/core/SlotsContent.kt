/*
 * Holds the state of a slots screen: its top banner, tabs, banner collapse flag, selected tab,
 * confirm dialog, rules button, participation text and bottom bar. The banner's title and url,
 * together with takingPart, are passed up to ScreenState. equals, hashCode and toString are
 * written out by hand over all eight fields.
 */
package app.core

class SlotsContent(
    val banner: TopBannerModel,
    val tabs: List<*>,
    val bannerCollapsed: Boolean,
    val currentTabIndex: Int,
    val confirmDialogModel: ConfirmDialogModel,
    val ruleButtonConfig: RuleButtonConfig,
    val takingPart: String,
    val bottomBarModel: BottomBarModel,
) : ScreenState(banner.title, banner.url, takingPart) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An is check is used, so instances of a subclass can also compare equal.
        if (other !is SlotsContent) return false

        if (banner != other.banner) return false
        if (tabs != other.tabs) return false
        if (bannerCollapsed != other.bannerCollapsed) return false
        if (currentTabIndex != other.currentTabIndex) return false
        if (confirmDialogModel != other.confirmDialogModel) return false
        if (ruleButtonConfig != other.ruleButtonConfig) return false
        if (takingPart != other.takingPart) return false
        return bottomBarModel == other.bottomBarModel
    }

    override fun hashCode(): Int {
        var result = banner.hashCode()
        // Each step multiplies the running result by 31 before adding the next field, so the same
        // values in a different order give a different hash.
        result = 31 * result + tabs.hashCode()
        result = 31 * result + bannerCollapsed.hashCode()
        result = 31 * result + currentTabIndex
        result = 31 * result + confirmDialogModel.hashCode()
        result = 31 * result + ruleButtonConfig.hashCode()
        result = 31 * result + takingPart.hashCode()
        // Only the wrapped value of the bottom bar model takes part in the hash.
        result = 31 * result + bottomBarModel.value.hashCode()
        return result
    }

    override fun toString(): String {
        // The text is labelled "Content(" rather than with the class name.
        return "Content(" +
            "banner=" + banner + ", " +
            "tabs=" + tabs + ", " +
            "bannerCollapsed=" + bannerCollapsed + ", " +
            "currentTabIndex=" + currentTabIndex + ", " +
            "confirmDialogModel=" + confirmDialogModel + ", " +
            "ruleButtonConfig=" + ruleButtonConfig + ", " +
            "takingPart=" + takingPart + ", " +
            "bottomBarModel=" + bottomBarModel +
            ")"
    }
}
