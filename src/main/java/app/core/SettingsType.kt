package app.core

/**
 * The kind of settings saved with a period (`SettingsSave`); the lottery screen saves DEFAULT.
 */
enum class SettingsType {
    DEFAULT,
}
