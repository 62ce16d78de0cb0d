/*
 * File validation result carrying the check status as the error.
 */
package app.core

data class ValidateFileError(val status: CheckFileResultModel) : FileValidationResult
