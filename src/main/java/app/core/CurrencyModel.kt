package app.core

/**
 * The common type of Currency2 (written from them: the members they override).
 */
interface CurrencyModel {
    fun getId(): Int
    fun getTitle(): String
    fun isRecommend(): Boolean
}
