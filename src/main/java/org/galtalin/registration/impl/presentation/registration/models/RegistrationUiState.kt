package org.galtalin.registration.impl.presentation.registration.models

import app.core.RegistrationField

/** What the registration form shows: its [fields] in order. */
data class RegistrationUiState(val fields: List<RegistrationField>)
