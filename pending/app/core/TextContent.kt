/*
 * Serializable text fragment whose fields all default to null, so keys missing from the JSON
 * decode to null; the attrs elements are contextual and need a serializer in the format that
 * decodes them.
 */
package app.core

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TextContent(
	@SerialName("type")
	val type: String? = null,

	@SerialName("text")
	val text: String? = null,

	@SerialName("offset")
	val offset: Int? = null,

	@SerialName("length")
	val length: Int? = null,

	@SerialName("attrs")
	val attrs: List<@Contextual Any>? = null
)
