package app.core

class MissingTokenException(message: String) : java.io.IOException(message)
