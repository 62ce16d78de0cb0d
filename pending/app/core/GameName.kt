package app.core

/**
 * Both fields are optional, so a payload missing either still deserializes to null.
 */
@Serializable2
data class GameName(
    val idName: Int? = null,
    val gameName: String? = null,
)
