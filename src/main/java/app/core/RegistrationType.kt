package app.core

/** The ways to register; [id] is the server's number for each. */
enum class RegistrationType(val id: Int) {
    FULL(1),
    PHONE(2),
    ONE_CLICK(3),
    SOCIAL(4),
    SOCIAL_NETWORKS(5),
    REGULATOR(6),
    IMPORT_DATA(7);

    companion object {
        @JvmStatic
        fun fromId(id: Int): RegistrationType = entries.firstOrNull { it.id == id } ?: FULL
    }
}
