/*
 * Immutable carrier for confirming a two-factor setup: phone number, temporary token, activation
 * types and SMS time are exposed through TwoFactorConfirmation getters, while the two reset-hash
 * strings are read directly as public properties.
 */
package app.core

data class AddTwoFactorAuthConfirmation constructor(
    private val phoneNumber: String,
    private val token: TemporaryToken,
    val availableActivationTypeList: List<MultiChoiceCallback>,
    private val smsTime: Int,
    private val currentActivationType: MultiChoiceCallback,
    val resetHashResultKey: String,
    val resetHashSecretKeyValue: String) : TwoFactorConfirmation {

    /**
     * Returns the same constant whatever the constructor data.
     */
    override fun getActivationKind(): Int = 5

    override fun getToken(): TemporaryToken = this.token

    override fun getPhoneNumber(): String = this.phoneNumber

    override fun getAvailableActivationTypes(): List<MultiChoiceCallback> =
        this.availableActivationTypeList

    override fun getSmsTime(): Int = this.smsTime

    override fun getCurrentActivationType(): MultiChoiceCallback = this.currentActivationType
}
