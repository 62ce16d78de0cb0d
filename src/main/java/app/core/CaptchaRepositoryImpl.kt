package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive

/**
 * Asks the casino server for the captcha of a method ([CaptchaApi]) and solves its proof-of-work task on the
 * device ([ParallelCombinationSearch]); the captcha's id and the found answer go with the request it guards
 * ([PowWrapper]). The alphabet the tasks draw from is a choice (no file gives it).
 */
class CaptchaRepositoryImpl internal constructor(
    private val api: CaptchaApi,
    private val appGuid: () -> String,
    private val language: () -> String,
) : CaptchaRepository {

    private val search = ParallelCombinationSearch(this, CaptchaAnalytics())

    fun getAllChars(): String = "0123456789abcdefghijklmnopqrstuvwxyz"

    /** The solved captcha for [method] and the user's [login]; a refusal throws [ServerException]. */
    suspend fun solve(method: String, login: String): PowWrapper {
        val request = CaptchaRequest(appGuid(), language(), method, 1, login)
        val answer = api.getCaptcha(request).unwrap()
        val field = { key: String -> answer.getValue(key).jsonPrimitive }
        val captchaId = field("captchaId").content
        val task = CaptchaTask(field("count").int, field("image").content, field("letCount").int, ImageSourceType.valueOf(field("type").content))
        return PowWrapper(captchaId, search.search(request, captchaId, task))
    }

    /** The captcha an [action] asks for, solved on the device: one [CaptchaSolved]; a refusal throws [ServerException]. */
    fun loadCaptcha(action: CaptchaAction): Flow<CaptchaResult> = flow { emit(CaptchaSolved(solve(action.method, action.login))) }
}
