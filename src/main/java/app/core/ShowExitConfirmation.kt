package app.core

import org.galtalin.registration.impl.presentation.registration.RegistrationEvent

/**
 * Asks the registration form to confirm leaving it (written from the first-commit `RegistrationViewModel.checkRequiredFields`,
 * which sets it when a visible field was changed, and `Presenter`'s exit dialog; no file holds it).
 */
object ShowExitConfirmation : RegistrationEvent
