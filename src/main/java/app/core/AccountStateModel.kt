/*
 * Immutable screen state for the account area: profile and balance, authorization and loading
 * flags, cache size, update info, social links and tap-counting fields.
 */
package app.core

data class AccountStateModel(
    val profileName: String,
    val balance: String,
    val currency: String,
    val userId: String,
    val hasProxy: Boolean,
    val messageCount: Int,
    val authorized: Boolean,
    val accountLoading: Boolean,
    val sectionsLoading: Boolean,
    val cacheSize: Double,
    val appVersion: String,
    val updateUrl: String,
    val updateVersion: String,
    val socialMediaLinks: List<SocialMediaModel>,
    val currentTapCount: Int,
    val lastTapTime: Long,
)
