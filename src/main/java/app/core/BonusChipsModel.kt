package app.core

/** A list row that names the layout it is shown in (the base of `SecuritySettingsItem`). */
abstract class BonusChipsModel {
    abstract fun getLayoutResId(): Int
}
