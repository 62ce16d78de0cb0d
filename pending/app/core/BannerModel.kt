/*
 * Describes one banner and its action settings, and can be serialized. Three helper methods
 * decide, from actionType, action, lotteryId and prizeFlag, whether the banner reacts to a tap and
 * whether that tap opens something.
 */
package app.core

import java.io.Serializable

data class BannerModel(
    val ref: List<String>,
    val bannerId: Int,
    val sortID: Int,
    val translateId: String,
    val prizeId: String,
    val url: String,
    val previewUrl: String,
    val squareImageUrl: String,
    val bigSquareImageUrl: String,
    val verticalImageUrl: String,
    val horizontalImage: String,
    val action: Boolean,
    val lotteryId: Int,
    val actionType: ActionType,
    val title: String,
    val description: String,
    val ruleDescription: String,
    val gameDescription: String,
    val types: List<Int>,
    val tabs: List<GameTabModel>,
    val prizeFlag: Int,
    val deeplink: String,
    val siteLink: String,
    val bannerType: Int,
    val ticketsChipsName: String,
    val content: String
) : Serializable {

    /**
     * A lottery action needs all three: the info type, a non-zero lotteryId and prizeFlag 3. For
     * example, ACTION_INFO with lotteryId 5 and prizeFlag 3 gives true, and the same banner with
     * prizeFlag 2 gives false.
     */
    fun isLotteryAction() = actionType == ActionType.ACTION_INFO && (lotteryId != 0 && prizeFlag == 3)

    /**
     * An info banner counts as actionable only if its action flag is set or it qualifies as a
     * lottery action. Any other action type is always actionable.
     */
    fun isActionable(): Boolean =
        action ||
            actionType != ActionType.ACTION_INFO ||
            isLotteryAction()

    /**
     * Only the three listed types, or an info-type lottery action, count as opening something.
     */
    fun isOpenAction(): Boolean = listOf(
        ActionType.ACTION_OPEN_SECTION,
        ActionType.ACTION_OPEN_TABS,
        ActionType.ACTION_ONE_X_GAME,
    ).contains(actionType) || isLotteryAction()

    companion object {
        // A placeholder: every list and string is empty and every id is zero. With action false,
        // ACTION_INFO and lotteryId 0, all three helper methods return false for it.
        val EMPTY: BannerModel = BannerModel(
            ref = emptyList(),
            bannerId = 0,
            sortID = 0,
            translateId = "",
            prizeId = "",
            url = "",
            previewUrl = "",
            squareImageUrl = "",
            bigSquareImageUrl = "",
            verticalImageUrl = "",
            horizontalImage = "",
            action = false,
            lotteryId = 0,
            actionType = ActionType.ACTION_INFO,
            title = "",
            description = "",
            ruleDescription = "",
            gameDescription = "",
            types = emptyList(),
            tabs = emptyList(),
            prizeFlag = 0,
            deeplink = "",
            siteLink = "",
            bannerType = 9,
            ticketsChipsName = "",
            content = ""
        )
    }
}
