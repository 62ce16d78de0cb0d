/*
 * Holds banner screen content: the banners, their containers, the current banner index and an
 * action-button flag, compared by value.
 */
package app.core

data class BannerContent(
    val banners: List<ImageContent>,
    val containers: List<BannersContainer>,
    val currentBannerIndex: Int,
    val actionButtonNeeded: Boolean
) : ContentInterface {

    /**
     * Prints under the label Content.
     */
    override fun toString(): String {
        return "Content(banners=" + banners + ", containers=" + containers + ", currentBannerIndex=" +
            currentBannerIndex + ", actionButtonNeeded=" + actionButtonNeeded + ")"
    }
}
