/*
 * Carries the hint, error and current value text for one login field.
 */
package app.core

data class AuthLoginFieldUiModel(
    val hint: String,
    val error: String,
    val value: String,
)
