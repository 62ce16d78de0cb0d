/*
 * Command parameters that map each login type to its field error model, or to null.
 */
package app.core

data class UpdateFieldsErrorListStateCommandParams(
    val fieldsErrors: Map<LoginType, ErrorFieldUiModel?>
) : CommandParams
