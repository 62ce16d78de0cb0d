package app.core

/**
 * This is the serialized request body that carries the app guid for unregistering.
 */
@Serializable2
data class UnregisterRequest(
    val appGuid: String,
) {

    companion object
}
