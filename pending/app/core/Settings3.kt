/*
 * Holds Boolean switches, string identifiers and a list of countries to hide in the profile. Each
 * of the 28 fields defaults to null, and null is kept distinct from false in both equals and
 * hashCode. toString, hashCode and equals are written by hand and all walk the fields in the same
 * declaration order.
 */
package app.core

/**
 * These overrides replace the data-class versions, so a new field must be added to toString,
 * hashCode and equals alike.
 */
@Serializable2
data class Settings3(
    val hasSectionAggregator: Boolean? = null,
    val shareApp: Boolean? = null,
    val actualWorkingMirror: Boolean? = null,
    val enableSip: Boolean? = null,
    val registrationBannerBonus: Boolean? = null,
    val gamesTitle: Boolean? = null,
    val showGeoBlockButton: Boolean? = null,
    val filterBanners: Boolean? = null,
    val ruleIdCashBack: String? = null,
    val jackpotBannerId: String? = null,
    val profileSocialView: Boolean? = null,
    val rulePromoId: String? = null,
    val changePhone: Boolean? = null,
    val showButtonFavoritesRedirect: Boolean? = null,
    val showNavbarFavorites: Boolean? = null,
    val showNavbarCashback: Boolean? = null,
    val displayFragmentTransactionHistory: Boolean? = null,
    val showAccountGiftCard: Boolean? = null,
    val displaySectionFieldsTesters: Boolean? = null,
    val enabledFilterTransactionHistory: Boolean? = null,
    val hasCustomerIo: Boolean? = null,
    val achievementsEnabled: Boolean? = null,
    val aboutApp: Boolean? = null,
    val clearCache: Boolean? = null,
    val onSocialMedia: Boolean? = null,
    val messagesRedirectForGames: Boolean? = null,
    val hasSpecialDesign: Boolean? = null,
    val hiddenCountriesInProfile: List<*>? = null,
) {

    /**
     * Output is labelled Settings rather than Settings3, so logged instances appear under that
     * name.
     */
    override fun toString(): String {
        return "Settings(hasSectionAggregator=" + hasSectionAggregator + ", shareApp=" + shareApp + ", actualWorkingMirror=" + actualWorkingMirror + ", enableSip=" + enableSip + ", registrationBannerBonus=" + registrationBannerBonus + ", gamesTitle=" + gamesTitle + ", showGeoBlockButton=" + showGeoBlockButton + ", filterBanners=" + filterBanners + ", ruleIdCashBack=" + ruleIdCashBack + ", jackpotBannerId=" + jackpotBannerId + ", profileSocialView=" + profileSocialView + ", rulePromoId=" + rulePromoId + ", changePhone=" + changePhone + ", showButtonFavoritesRedirect=" + showButtonFavoritesRedirect + ", showNavbarFavorites=" + showNavbarFavorites + ", showNavbarCashback=" + showNavbarCashback + ", displayFragmentTransactionHistory=" + displayFragmentTransactionHistory + ", showAccountGiftCard=" + showAccountGiftCard + ", displaySectionFieldsTesters=" + displaySectionFieldsTesters + ", enabledFilterTransactionHistory=" + enabledFilterTransactionHistory + ", hasCustomerIo=" + hasCustomerIo + ", achievementsEnabled=" + achievementsEnabled + ", aboutApp=" + aboutApp + ", clearCache=" + clearCache + ", onSocialMedia=" + onSocialMedia + ", messagesRedirectForGames=" + messagesRedirectForGames + ", hasSpecialDesign=" + hasSpecialDesign + ", hiddenCountriesInProfile=" + hiddenCountriesInProfile + ")"
    }

    /**
     * Folds the 28 fields into one Int with the usual multiply-by-31-then-add step, with a null
     * field adding 0; Int overflow wraps silently, which does not harm a hash.
     */
    override fun hashCode(): Int {
        // The first field is already multiplied by 31 here, so the next step only adds shareApp
        // before its own multiply.
        var i = (hasSectionAggregator?.hashCode() ?: 0) * 31
        val shareAppHash = shareApp?.hashCode() ?: 0
        // Two steps are merged on this line: shareApp is added, then the sum is multiplied by 31
        // and actualWorkingMirror is added.
        val hashCode = ((i + shareAppHash) * 31 + (actualWorkingMirror?.hashCode() ?: 0))
        val hashCode2 = (hashCode * 31) + (enableSip?.hashCode() ?: 0)
        val hashCode3 = ((hashCode2 * 31) + (registrationBannerBonus?.hashCode() ?: 0))
        val hashCode4 = (hashCode3 * 31) + (gamesTitle?.hashCode() ?: 0)
        val hashCode5 = (hashCode4 * 31) + (showGeoBlockButton?.hashCode() ?: 0)
        val hashCode6 = ((hashCode5 * 31) + (filterBanners?.hashCode() ?: 0))
        val hashCode7 = (hashCode6 * 31) + (ruleIdCashBack?.hashCode() ?: 0)
        val hashCode8 = ((hashCode7 * 31) + (jackpotBannerId?.hashCode() ?: 0))
        val hashCode9 = (hashCode8 * 31) + (profileSocialView?.hashCode() ?: 0)
        val rulePromoIdHash = rulePromoId?.hashCode() ?: 0
        val hashCode10 = ((hashCode9 * 31) + rulePromoIdHash)
        val hashCode11 = (hashCode10 * 31) + (changePhone?.hashCode() ?: 0)
        val hashCode12 = ((hashCode11 * 31) + (showButtonFavoritesRedirect?.hashCode() ?: 0))
        val hashCode13 = (hashCode12 * 31) + (showNavbarFavorites?.hashCode() ?: 0)
        val hashCode14 = ((hashCode13 * 31) + (showNavbarCashback?.hashCode() ?: 0))
        val hashCode15 = (hashCode14 * 31) + (displayFragmentTransactionHistory?.hashCode() ?: 0)
        val hashCode16 = ((hashCode15 * 31) + (showAccountGiftCard?.hashCode() ?: 0))
        val hashCode17 = (hashCode16 * 31) + (displaySectionFieldsTesters?.hashCode() ?: 0)
        val hashCode18 = ((hashCode17 * 31) + (enabledFilterTransactionHistory?.hashCode() ?: 0))
        val hashCode19 = (hashCode18 * 31) + (hasCustomerIo?.hashCode() ?: 0)
        val hashCode20 = ((hashCode19 * 31) + (achievementsEnabled?.hashCode() ?: 0))
        val hashCode21 = (hashCode20 * 31) + (aboutApp?.hashCode() ?: 0)
        val hashCode22 = ((hashCode21 * 31) + (clearCache?.hashCode() ?: 0))
        val hashCode23 = (hashCode22 * 31) + (onSocialMedia?.hashCode() ?: 0)
        val hashCode24 = ((hashCode23 * 31) + (messagesRedirectForGames?.hashCode() ?: 0))
        // Example: with only hasSpecialDesign = false, every earlier step stays 0, hashCode25
        // becomes the hash of false, 1237, and the result is 1237 * 31 = 38347.
        val hashCode25 = (hashCode24 * 31) + (hasSpecialDesign?.hashCode() ?: 0)
        // A list hashes by its elements, so an empty list contributes 1 and differs from a null
        // list, which contributes 0.
        val hiddenCountriesHash = hiddenCountriesInProfile?.hashCode() ?: 0
        return hashCode25 * 31 + hiddenCountriesHash
    }

    /**
     * Compares field by field in the same order as hashCode and returns false at the first
     * mismatch, so equal objects also get equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        // The same instance returns at once, before any field is read.
        if (this === other) return true
        // The is-check rejects null and any other type, and smart-casts other so its fields can be
        // read through that.
        if (other !is Settings3) return false
        val that = other
        // A Boolean? comparison treats null as a third value: null equals only null, so null and
        // false differ.
        if (hasSectionAggregator != that.hasSectionAggregator) return false
        if (shareApp != that.shareApp) return false
        if (actualWorkingMirror != that.actualWorkingMirror) return false
        if (enableSip != that.enableSip) return false
        if (registrationBannerBonus != that.registrationBannerBonus) return false
        if (gamesTitle != that.gamesTitle) return false
        if (showGeoBlockButton != that.showGeoBlockButton) return false
        if (filterBanners != that.filterBanners) return false
        // String identifiers compare by content, not by reference.
        if (ruleIdCashBack != that.ruleIdCashBack) return false
        if (jackpotBannerId != that.jackpotBannerId) return false
        if (profileSocialView != that.profileSocialView) return false
        if (rulePromoId != that.rulePromoId) return false
        if (changePhone != that.changePhone) return false
        if (showButtonFavoritesRedirect != that.showButtonFavoritesRedirect) return false
        if (showNavbarFavorites != that.showNavbarFavorites) return false
        if (showNavbarCashback != that.showNavbarCashback) return false
        if (displayFragmentTransactionHistory != that.displayFragmentTransactionHistory) return false
        if (showAccountGiftCard != that.showAccountGiftCard) return false
        if (displaySectionFieldsTesters != that.displaySectionFieldsTesters) return false
        if (enabledFilterTransactionHistory != that.enabledFilterTransactionHistory) return false
        if (hasCustomerIo != that.hasCustomerIo) return false
        if (achievementsEnabled != that.achievementsEnabled) return false
        if (aboutApp != that.aboutApp) return false
        if (clearCache != that.clearCache) return false
        if (onSocialMedia != that.onSocialMedia) return false
        if (messagesRedirectForGames != that.messagesRedirectForGames) return false
        if (hasSpecialDesign != that.hasSpecialDesign) return false
        // The country lists must hold equal elements in the same order to match.
        if (hiddenCountriesInProfile != that.hiddenCountriesInProfile) return false
        return true
    }
}
