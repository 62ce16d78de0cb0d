package app.core

class EmptyTokenException(message: String) : java.io.IOException(message)
