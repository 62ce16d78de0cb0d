package app.core

import androidx.appcompat.app.AppCompatDelegate

sealed class NightMode(val mode: Int)

object LightNightMode : NightMode(AppCompatDelegate.MODE_NIGHT_NO)

object SystemNightMode : NightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

/** Sets the app-wide night mode; AppCompat recreates started activities only when [recreate]. */
fun applyNightMode(nightMode: NightMode, recreate: Boolean) {
    if (AppCompatDelegate.getDefaultNightMode() == nightMode.mode && !recreate) return
    AppCompatDelegate.setDefaultNightMode(nightMode.mode)
}
