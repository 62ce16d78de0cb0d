package app.core

/** The language and country the server's answers are asked for in. */
interface LocaleProvider {
    fun language(): String
    fun languageCode(): String
    fun locale(): String
    fun getLanguage(): String
    fun countryId(): Int
    fun buildNumber(): Int
}
