package app.core

typealias SmsErrorResponse = ApiError
