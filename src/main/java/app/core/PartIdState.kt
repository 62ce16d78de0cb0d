package app.core

/** A partition id that was not chosen; requests leave the partition out for it. */
enum class PartIdState(private val id: Long) {
    NOT_SET(-1L);

    fun id(): Long = id
}
