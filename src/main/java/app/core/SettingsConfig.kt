package app.core

/**
 * Configuration of the settings section.
 */
data class SettingsConfig(
    val hasSectionAggregator: Boolean,
    val shareApp: Boolean,
    val actualWorkingMirror: Boolean,
    val enableSip: Boolean,
    val registrationBannerBonus: Boolean,
    val gamesTitle: Boolean,
    val showGeoBlockButton: Boolean,
    val filterBanners: Boolean,
    val ruleIdCashBack: String,
    val jackpotBannerId: String,
    val profileSocialView: Boolean,
    val rulePromoId: String,
    val showButtonFavoritesRedirect: Boolean,
    val showNavbarFavorites: Boolean,
    val showNavbarCashback: Boolean,
    val displayFragmentTransactionHistory: Boolean,
    val showAccountGiftCard: Boolean,
    val displaySectionFieldsTesters: Boolean,
    val enabledFilterTransactionHistory: Boolean,
    val hasCustomerIo: Boolean,
    val achievementsEnabled: Boolean,
    val aboutApp: Boolean,
    val clearCache: Boolean,
    val onSocialMedia: Boolean,
    val messagesRedirectForGames: Boolean,
    val hasSpecialDesign: Boolean,
    val hiddenCountriesInProfile: List<Int>
)
