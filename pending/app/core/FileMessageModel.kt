/*
 * Holds a chat message that carries a file, with optional reply, markup and local key. Equality,
 * hash and text form are all written by hand over the same nine constructor properties, so two
 * instances with matching fields behave as one value in sets and maps.
 */
package app.core

import java.util.Date

class FileMessageModel(
    override val id: Int,
    val `replyMessageModel`: ReplyMessageModel?,
    override val localMessageKey: String?,
    override val userModel: UserModel2,
    override val status: MessageStatus,
    override val createdAt: Date,
    val text: String,
    val markupModels: List<MessageActionEndpoint?>?,
    val fileInfo: FileInfo2,
) : MenuEntry(localMessageKey, userModel) {
  /**
   * Compares every constructor property, nullable ones included, but never calls the MenuEntry
   * superclass equality, so only these fields decide the result.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FileMessageModel) return false

    return id == other.id
        && replyMessageModel == other.replyMessageModel
        && localMessageKey == other.localMessageKey
        && userModel == other.userModel
        && status == other.status
        && createdAt == other.createdAt
        && text == other.text
        && markupModels == other.markupModels
        && fileInfo == other.fileInfo
  }

  /**
   * Folds each field in with the 31 multiplier, and a null field adds 0; for example id 2 with a
   * null reply gives 31*2+0 = 62 before the next step. It must keep using the same fields as
   * equals so equal objects hash alike.
   */
  override fun hashCode(): Int {
    var result = id
    result = 31 * result + (replyMessageModel?.hashCode() ?: 0)
    result = 31 * result + (localMessageKey?.hashCode() ?: 0)
    result = 31 * result + userModel.hashCode()
    result = 31 * result + status.hashCode()
    result = 31 * result + createdAt.hashCode()
    result = 31 * result + text.hashCode()
    result = 31 * result + (markupModels?.hashCode() ?: 0)
    result = 31 * result + fileInfo.hashCode()
    return result
  }

  override fun toString(): String 
    =  "FileMessageModel(id=$id, replyMessageModel=$replyMessageModel, localMessageKey=$localMessageKey, userModel=$userModel, status=$status, createdAt=$createdAt, text=$text, markupModels=$markupModels, fileInfo=$fileInfo)"
}
