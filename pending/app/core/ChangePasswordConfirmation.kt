/*
 * Immutable data for confirming a password change: the BalanceView phone, token and activation
 * fields, with confirmTypeAlias defaulting to 3, plus newPass and navigation.
 */
package app.core

data class ChangePasswordConfirmation(
    override val phoneNumber: String,
    override val token: TemporaryToken,
    override val confirmTypeAlias: Int = 3,
    override val availableActivationTypeList: List<ActivationType>,
    override val smsTime: Int,
    override val currentActivationType: ActivationType,
    val newPass: String,
    val navigation: ChangePasswordNavigation
) : BalanceView
