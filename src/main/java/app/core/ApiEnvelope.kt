package app.core

typealias ApiEnvelope<T> = ApiResponse<T, ApiError>
