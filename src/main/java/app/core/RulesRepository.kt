package app.core

/**
 * The casino server's rules: rule texts by id ([TranslationRulesApi]) and the partner's rules
 * documents ([RulesFileApi]), in the app's language.
 */
class RulesRepository(
    private val translations: TranslationRulesApi,
    private val files: RulesFileApi,
    private val ref: Int,
    private val whence: Int,
    private val language: () -> String,
) {
    /** The texts of the rules [ids] (comma separated), by id; rules the server lacks are left out. */
    suspend fun loadRules(ids: String, language: String = language()): Map<String, String> =
        translations.getRules(ids, language, LoginRepository.ACCEPT).unwrap()
            .filter { it.id != null && it.text != null }
            .associate { it.id!! to it.text!! }

    /** The rules document of [type] for the partner's [group], as the server sends it. */
    suspend fun loadRulesFile(type: DocRulesType, group: Int = 0): ByteArray =
        files.getRulesFileByPartner(group, type.code, language(), whence, ref).bytes()
}
