package app.core

/** A request whose token header is empty (a guest's): its token is missing, so a sign-in is needed. */
class EmptyTokenException(message: String) : MissingTokenException(message)
