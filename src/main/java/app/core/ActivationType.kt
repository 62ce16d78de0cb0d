package app.core

/** How the account is confirmed; the profile's `activate` code is the ordinal (a choice: no file gives the codes). */
enum class ActivationType { NONE, PHONE, MAIL, PHONE_AND_MAIL, LEVEL_EMAIL }
