package app.core

/**
 * What the new-place confirmation screen shows (written from `ConfirmNewPlaceViewModel`; no file holds it):
 * the progress, the [message] about where the code went, its buttons, whether the code field shows
 * ([confirmCode]) and the confirm text.
 */
data class ScreenState2(
    val isProgress: Boolean,
    val message: CharSequence,
    val retryButton: ButtonState,
    val useAnotherMethod: ButtonState,
    val confirmButton: ButtonState,
    val confirmCode: Boolean,
    val confirmText: String,
)
