package app.core

open class MissingTokenException(message: String) : java.io.IOException(message)
