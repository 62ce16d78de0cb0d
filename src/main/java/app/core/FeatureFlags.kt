package app.core

/** The app's feature switch: the slots app's features (sound choice, tabs, deep-link targets) are on. */
class FeatureFlags(private val appType: AppTypeRepository) {
    fun isEnabled(): Boolean = appType.isSlotsApp()
}
