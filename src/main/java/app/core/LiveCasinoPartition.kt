package app.core

/** The casino partitions the games catalogue is split in; [id] is sent as the "partition" filter. */
enum class LiveCasinoPartition(private val id: Long, private val key: String) {
    SLOTS(1, "slots"),
    LIVE_CASINO(2, "live_casino"),
    SLOTS_AND_LIVECASINO(0, "slots_and_live_casino");

    fun id(): Long = id

    fun key(): String = key
}
