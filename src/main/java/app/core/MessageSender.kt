package app.core

/** Who writes a chat message (no file held it; the send button's handler makes the player's as [USER]). */
enum class MessageSender { USER }
