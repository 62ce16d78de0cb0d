/*
 * Serializable answer record with an optional id, other question and answer, all defaulting to
 * null so any of them may be absent from the input. Equality and hashing use all three fields
 * null-safely, and toString prints them.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
class QuestionAnswer(
    val id: Int? = null,
    val otherQuestion: String? = null,
    val answer: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuestionAnswer) return false

        if (id != other.id) return false
        if (otherQuestion != other.otherQuestion) return false
        if (answer != other.answer) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field counts as 0 in the hash.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (otherQuestion?.hashCode() ?: 0)
        result = 31 * result + (answer?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "Data(id=$id, otherQuestion=$otherQuestion, answer=$answer)"

    companion object
}
