package app.core

/** A screen button's text, visibility and enabled state (written from `ConfirmNewPlaceViewModel`; no file holds it). */
data class ButtonState(val text: String, val isVisible: Boolean, val isEnabled: Boolean)
