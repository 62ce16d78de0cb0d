package app.core

/** A message state that shows the server's error text ([message]). */
data class MessageErrorState(val message: String)
