package org.galtalin.chooselang.presentation.models

/** What the language confirmation sheet (`ChooseLangDialog`) reacts to. */
sealed interface ConfirmLangEvent {
    /** The language was not changed: the sheet shows its caution dialog. */
    object ChooseLangDialogEvent : ConfirmLangEvent

    /** The language was changed: the sheet closes. */
    object NavigateMain : ConfirmLangEvent
}
