package app.core

/** Which part of an action dialog answered; its name is joined to the request key to form the result key. */
enum class DialogButtonType { FIRST, SECOND, THIRD, CHECK_BOX }
