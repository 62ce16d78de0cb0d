/*
 * Carries a settings type and a notification period as one value, with equality and hashing over
 * both fields.
 */
package app.core

import org.galtalin.authenticator.impl.util.NotificationPeriodInfo

class SettingsSave(
    val type: SettingsType,
    val period: NotificationPeriodInfo
) : EmptyTag {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SettingsSave) {
            return false
        }
        val that = other
        // type is compared by identity and period by equals; the hash is type's hash times 31 plus
        // period's, which fits that equality.
        if (type !== that.type) {
            return false
        }
        if (period != that.period) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val result = type.hashCode() * 31
        return period.hashCode() + result
    }

    override fun toString(): String {
        return "SettingsSave(type=$type, period=$period)"
    }
}
