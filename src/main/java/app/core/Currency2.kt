/*
 * Currency entry that serves CurrencyModel through getters over private fields, with equality and
 * hash over all four fields, code included.
 */
package app.core

internal class Currency2(
    private val id: Int,
    private val title: String,
    val code: String,
    private val isRecommend: Boolean,
) : CurrencyModel {

    override fun getId(): Int = id

    override fun getTitle(): String = title

    override fun isRecommend(): Boolean = isRecommend

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Currency2) return false

        if (id != other.id) return false
        if (isRecommend != other.isRecommend) return false
        if (title != other.title) return false
        if (code != other.code) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each field in with the factor 31; for id 1 and isRecommend true, this step gives
        // 31 * 1 + 1231 = 1262 before title and code are added.
        var result = id
        result = 31 * result + isRecommend.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + code.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints the name Currency rather than the class name.
        return "Currency(id=$id, isRecommend=$isRecommend, title=$title, code=$code)"
    }
}
