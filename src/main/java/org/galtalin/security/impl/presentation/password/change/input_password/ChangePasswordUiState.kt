package org.galtalin.security.impl.presentation.password.change.input_password

/** The current-password screen: the typed password, and whether its check is running. */
data class ChangePasswordUiState(val password: String = "", val isLoading: Boolean = false)
