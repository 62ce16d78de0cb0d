package app.core

/** The contacts page, an HTML text the casino server keeps per partner ([project]) and language. */
class ContactsRepository(
    private val api: ContactsHtmlApi,
    private val project: Int,
    private val country: Int,
    private val isVipDomain: Boolean,
    private val language: () -> String,
) {
    /** The page in the app's language; a refused request throws [ServerException] with the server's text. */
    suspend fun getContactsHtml(): String = api.getContactsHtml(project, language(), country, isVipDomain).unwrap()
}
