/*
 * Holds a chat id and an id list for serialization; the list serializer is created lazily.
 */
package app.core

@Serializable2
data class UpdateLeaveParticipantsWSEventResponse(val chatId: String? = null, val ids: List<*>? = null) {
    companion object {
        val childSerializers = arrayOf(null, DelegateFactory.createDelegate(LazyThreadSafetyMode.PUBLICATION, SerializerFactory(7)))
    }
}
