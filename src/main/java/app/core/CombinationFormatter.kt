package app.core

import android.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive

/**
 * The proof-of-work captcha's answer as it is sent (the found combination itself, a choice: no file gives the format).
 */
object CombinationFormatter {
    fun format(combination: String): String = combination
}

/**
 * The proof-of-work search of [ParallelCombinationSearch]: each range of combination numbers is tried on its own
 * coroutine; number i spells, digit by digit in base [alphabetSize], a word of [combinationLength] of the
 * [characters]. The word whose HMAC-SHA256 under the [captcha] id, Base64-encoded, is [base64CaptchaString] is
 * the answer (the hash and its encoding are a choice: no file gives them); null when no word matches.
 */
suspend fun findCorrectCombination(
    ranges: Array<IntRange>,
    combinationLength: Int,
    alphabetSize: Int,
    captcha: String,
    base64CaptchaString: String,
    characters: List<String>,
): String? = coroutineScope {
    ranges.map { range ->
        async {
            val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(captcha.toByteArray(), "HmacSHA256")) }
            for (i in range) {
                if (!isActive) break
                val word = StringBuilder()
                var rest = i
                repeat(combinationLength) {
                    word.append(characters[rest % alphabetSize])
                    rest /= alphabetSize
                }
                val hash = Base64.encodeToString(mac.doFinal(word.toString().toByteArray()), Base64.NO_WRAP)
                if (hash == base64CaptchaString) return@async word.toString()
            }
            null
        }
    }.awaitAll().firstOrNull { it != null }
}
