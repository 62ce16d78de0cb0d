/*
 * Holds one capture request's configs, mode, flash type and outcome, printed under the name
 * CaptureRequest.
 */
package app.core

data class CaptureRequest2(
    val captureConfigs: ArrayList<*>,
    val captureMode: Int,
    val flashType: Int,
    val result: CaptureOutcome,
) {
    override fun toString(): String =
        "CaptureRequest(captureConfigs=$captureConfigs, captureMode=$captureMode, flashType=$flashType, result=$result)"
}
