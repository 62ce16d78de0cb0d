package app.core

import java.io.IOException

// Server states ErrorHandler3 turns into a reload, a lock dialog or a shown message.
class EulaRequiredException(message: String? = null) : IOException(message)

class LimitedAccessException(message: String? = null) : IOException(message)

class TimeIsEndException(message: String? = null) : IOException(message)

class BlockedException(message: String? = null) : IOException(message)

class ErrorResponseException(message: String? = null) : IOException(message)
