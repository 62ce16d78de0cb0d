package app.core

/** The support menu's entries, in the menu's order; [id] is the item's type (0 chat … 4 payments consultant). */
enum class SupportOption(val id: Int) {
    SUPPORT_CHAT(0),
    CALL_BACK(1),
    VOICE_CHAT(2),
    CONTACTS(3),
    PAYMENTS_CONSULTANT(4),
}
