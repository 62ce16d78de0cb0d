/*
 * Finds a captcha task's character combination by splitting the combination index space into one
 * range per available processor. search times searchInParallel and logs the elapsed milliseconds
 * under the request's method. searchInParallel builds the alphabet and ranges, runs
 * findCorrectCombination on the Default dispatcher, and formats its result.
 */
package app.core

import kotlin.ranges.IntRange
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ParallelCombinationSearch(
    val repository: CaptchaRepository,
    val analytics: CaptchaAnalytics
) {
    suspend fun search(
        captchaInfo: CaptchaRequest,
        captcha: String,
        captchaTask: CaptchaTask
    ): String {

        val startTime = System.currentTimeMillis()
        val correctCombination = searchInParallel(captcha, captchaTask)
        val path = captchaInfo.method
        val executionTime = System.currentTimeMillis() - startTime
        val captchaLogger = analytics.captchaLogger
        captchaLogger.runInScope {
            captchaLogger.logSolveTime(path, executionTime)
        }
        return correctCombination
    }

    suspend fun searchInParallel(
        captcha: String,
        captchaTask: CaptchaTask
    ): String {
        val targetCombination = (repository as CaptchaRepositoryImpl).getAllChars()
        val base64CaptchaString = captchaTask.image
        val letCount = captchaTask.letCount
        val combinationLength = captchaTask.count
        // chunked(1) turns the character string into a list of one-character strings, one per
        // alphabet letter.
        val characters = targetCombination.chunked(1)
        val numThreads = Runtime.getRuntime().availableProcessors()
        // Only the first letCount characters count, capped at the alphabet's length.
        val alphabetSize = Math.min(letCount, characters.size)
        // With alphabetSize letters in combinationLength positions there are alphabetSize to the
        // power combinationLength combinations; for example, 4 letters and 3 positions give 64.
        val permutations = Math.pow(alphabetSize.toDouble(), combinationLength.toDouble()).toInt()
        val batchSize = permutations / numThreads
        val remainder = permutations % numThreads

        // The last range also takes the remainder of the split.
        val ranges = Array<IntRange>(numThreads) { i ->
            val start = batchSize * i
            // For example, 64 combinations on 6 processors give a batch of 10 and a remainder of
            // 4, so the ranges are 0 until 10 up to 50 until 64.
            val end = if (i == numThreads - 1) start + batchSize + remainder else start + batchSize
            start until end
        }

        val result = withContext(Dispatchers.Default) {
            findCorrectCombination(
                ranges,
                combinationLength,
                alphabetSize,
                captcha,
                base64CaptchaString,
                characters
            )
        }
        return CombinationFormatter.format(result as String)
    }
}
