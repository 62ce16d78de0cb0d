/*
 * Carries an API failure as an IOException with its error type, HTTP-like code, optional response
 * body and retry flag. Each constructor fills these fields from a different source: a numeric
 * status, an explicit ApiError or a parsed ErrorResponse.
 */
package app.core

import java.io.IOException
import java.io.Serializable

public open class ApiErrorException : IOException, Serializable {

    public var errorType: ApiError = ApiError.Error
    public var hasValidCode: Boolean = true
    public var response: ErrorResponse? = null
    public var statusCode: Int = 0
    public var isRetryable: Boolean = false

    public constructor() : super()

    public constructor(message: String) : super(message)

    public constructor(
        message: String,
        statusCode: Int,
        response: ErrorResponse? = null,
        errorCode: Int? = null
    ) : super(message) {
        this.response = response
        // The error type is looked up by the status code, by code or by alias
        val code = statusCode.toString()
        // Example: statusCode 404 matches an ApiError whose code or alias is "404"; with no match,
        // the type is ApiError.Error.
        this.errorType = ApiError.all.find { it.code == code || it.aliases.contains(code) }
            ?: ApiError.Error
        this.hasValidCode = errorCode == null || errorCode in ProphylaxisConfig.validCodeRange
        // The statusCode property takes errorCode, not the statusCode argument, and is 0 when
        // errorCode is null.
        this.statusCode = errorCode ?: 0
        this.isRetryable = errorCode != null && errorCode in ProphylaxisConfig.retryableCodeRange
    }

    public constructor(
        message: String,
        errorCode: ApiError?,
        response: ErrorResponse? = null,
        statusCode: Int? = null
    ) : super(message) {
        this.response = response
        this.errorType = errorCode ?: ApiError.Error
        this.hasValidCode = statusCode == null || statusCode in ProphylaxisConfig.validCodeRange
        this.statusCode = statusCode ?: 0
        this.isRetryable = statusCode != null && statusCode in ProphylaxisConfig.retryableCodeRange
    }

    /**
     * hasValidCode stays true and isRetryable stays false here, because only the other
     * constructors compute them.
     */
    public constructor(response: ErrorResponse) : super(response.message) {
        this.response = response
        this.errorType = response.details?.type ?: ApiError.Error
        this.statusCode = response.code ?: 0
    }
}
