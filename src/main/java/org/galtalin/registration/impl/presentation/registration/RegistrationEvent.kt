package org.galtalin.registration.impl.presentation.registration

import org.galtalin.registration.api.presentation.RegistrationSuccessParams

/**
 * What the registration form is told once: [Registered] after the server took the registration, and the first commit's
 * `ShowChooseBonusDialog` (a `BonusDialogState`, the first commit's name of the form's one-shot events).
 */
interface RegistrationEvent {
    /** The account is made: the success screen shows its [params]. */
    data class Registered(val params: RegistrationSuccessParams) : RegistrationEvent
}
