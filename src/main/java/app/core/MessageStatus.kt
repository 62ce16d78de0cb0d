package app.core

/** The delivery status of a consultant-chat message (the socket reports "Read"). */
enum class MessageStatus { READ }
