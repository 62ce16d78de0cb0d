package app.core

/**
 * Base of the home list's section models (`BannersUiModel2`, `LuckySlotUiModel`, `LuckySlotUiModel2`): a [UiModel]
 * whose sections say themselves how they compare (no file held it; written from the classes that extend it).
 */
abstract class DiffItemCallback2 : UiModel
