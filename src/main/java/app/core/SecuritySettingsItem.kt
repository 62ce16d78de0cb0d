/*
 * Models a security settings list row: type picks the layout resource, and the other fields carry
 * the setting kind, switch state and texts. Those fields default to UNKNOWN, off, empty strings
 * and an enabled switch.
 */
package app.core

import com.xslots.client.R

data class SecuritySettingsItem(
    val type: ListItemType,
    val settingType: SecurityItemType = SecurityItemType.UNKNOWN,
    val state: Boolean = false,
    val title: String = "",
    val description: String = "",
    val name: String = "",
    val switchEnabled: Boolean = true
) : BonusChipsModel() {

    /**
     * EMPTY has no layout and returns zero; both divider types share one layout.
     */
    override fun getLayoutResId(): Int {
        // The when has no else branch, so every ListItemType value must be matched here and a new
        // value needs its own branch.
        return when (type) {
            ListItemType.EMPTY -> {
                0
            }
            ListItemType.DIVIDER_TOP -> {
                R.layout.view_settings_security_divider
            }
            ListItemType.DIVIDER_BOTTOM -> {
                R.layout.view_settings_security_divider
            }
            ListItemType.SIMPLE -> {
                R.layout.view_settings_security_item
            }
            ListItemType.LEVEL -> {
                R.layout.view_settings_security_level
            }
            ListItemType.PROGRESS -> {
                R.layout.view_settings_security_progress
            }
            ListItemType.TITLE -> {
                R.layout.view_settings_security_title
            }
        }
    }

    /**
     * Lists every constructor field in declaration order.
     */
    override fun toString(): String {
        return "SecuritySettingsItem(type=$type, settingType=$settingType, state=$state, title=$title, description=$description, name=$name, switchEnabled=$switchEnabled)"
    }
}
