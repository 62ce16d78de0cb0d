/*
 * Solves a server-issued captcha challenge and sends the answer as an event on a producer channel.
 * invoke loads the stored user input and asks the client for a challenge. It then launches the
 * main send job in the producer scope, plus a crypto job and a wait job when the challenge
 * contains those task types. The main and crypto jobs receive one shared result map. After every
 * job joins, the wait task's answer becomes the milliseconds elapsed since the request. Answers
 * are joined in challenge order into a CaptchaAnswer, which is sent only if the coroutine is still
 * active.
 */
package app.core

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

internal class CaptchaSolver(
    private val request: CaptchaService,
    private val params: CaptchaParams
) {
    suspend operator fun invoke(scope: ProducerScope<CaptchaSolvedEvent>) {
        val prevUserInput = request.inputStore.load() as StoredCaptchaInput?
        val prevUserInputStr = prevUserInput?.run { if (first.isEmpty() || second.isEmpty()) null else "$first,$second,$third" }

        // This time is taken before the challenge request, so the elapsed time stored for the wait
        // task includes the request round trip.
        val requestTime = System.currentTimeMillis()
        val api = request.api
        val deviceInfo = api.deviceInfo as AppDeviceInfo
        val captchaTask = api.client.createTask(
            params.key as String,
            params.action as String,
            deviceInfo.appVersion.asString(),
            deviceInfo.deviceId.value as String,
            1,
            prevUserInputStr
        ) as CaptchaChallenge

        // Insertion-ordered map keyed by task; the launched jobs fill it and it is read only after
        // joinAll.
        val result = LinkedHashMap<CaptchaTask, String>()
        val requests = mutableListOf<Job>()

        val cryptoTask = captchaTask.tasks.find { it.type == CaptchaTaskType.CRYPTO }
        val vfbTask = captchaTask.tasks.find { it.type == CaptchaTaskType.WAIT }

        requests.add(scope.launch {
            captchaSend(captchaTask, scope, params, request, result)
        })
        if (cryptoTask != null) {
            requests.add(scope.launch {
                captchaSendCrypto(result, cryptoTask, request, params, captchaTask)
            })
        }
        if (vfbTask != null) {
            requests.add(scope.launch {
                captchaSendVfb(request, vfbTask)
            })
        }
        // Every job must finish before result is read, otherwise a crypto answer may still be
        // absent and the mapping below throws.
        requests.joinAll()
        val vfbTaskSendTime: Long = System.currentTimeMillis()
        // E.g. a request at 1000 ms and a join at 3500 ms store "2500" for the wait task.
        if (vfbTask != null) result[vfbTask] = (vfbTaskSendTime - requestTime).toString()

        // Answers follow the challenge's task order; any other task type throws, and empty strings
        // are dropped before joining with commas.
        val answerStr = captchaTask.tasks.map {
            when (it.type) {
                CaptchaTaskType.CRYPTO -> {
                    result[it]?.let { string -> CaptchaAnswerFormat.format(string) }
                        ?: throw CaptchaException("${it.type} captcha answer is empty")
                }

                CaptchaTaskType.WAIT -> result[it] ?: throw CaptchaException("${it.type} captcha answer is empty")
                else -> throw CaptchaException("Captcha task with type '${it.type}' is not supported")
            }
        }.filter { it.isNotEmpty() }.joinToString(",")

        val request = CaptchaAnswer(captchaTask.token, answerStr)
        // A cancelled coroutine sends nothing, so no event is offered to a closed consumer.
        if (SharedUtils.isActive(coroutineContext)) {
            val event = CaptchaSolvedEvent(request)
            scope.channel.send(event)
        }
    }
}
