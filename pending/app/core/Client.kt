/*
 * Client user with id and publicId, where userId returns id, and equality, hashing and string form
 * use both fields.
 */
package app.core

class Client(
    val id: String,
    val publicId: String
) : UserModel2(id) {

    override fun userId(): String {
        return id
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Client) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (publicId != other.publicId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // id hash times 31 plus publicId hash, which stays consistent with equals comparing both
        // fields.
        return publicId.hashCode() + (id.hashCode() * 31)
    }

    override fun toString(): String {
        return "Client(id=" + id + ", publicId=" + publicId + ")"
    }
}
