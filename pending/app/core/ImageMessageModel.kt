/*
 * An immutable chat message that holds text, an optional reply, markup and images, and overrides
 * MenuEntry's identity, user, status and time.
 */
package app.core

import java.util.Date

data class ImageMessageModel(
    override val id: Int,
    val replyMessageModel: ReplyMessageModel?,
    override val localMessageKey: String?,
    override val userModel: UserModel2,
    override val status: MessageStatus,
    override val createdAt: Date,
    val text: String,
    val markupModels: List<MarkupModel2>?,
    val images: List<ImageMessageData>
) : MenuEntry(localMessageKey, userModel)
