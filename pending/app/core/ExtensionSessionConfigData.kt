/*
 * Holds the settings for an extension camera capture session and defines value equality, hashing
 * and a text form over them.
 */
package app.core

import android.hardware.camera2.CaptureRequest

class ExtensionSessionConfigData(
    val outputConfigurations: ArrayList<*>,
    val executor: CameraExecutor,
    stateCallback: SessionStateCallbackAdapter,
    val sessionTemplateId: Int,
    val sessionParameters: Map<CaptureRequest.Key<*>, Any>,
    val extensionMode: Int,
    val extensionStateCallback: ExtensionStateCallback,
    val postviewOutputConfiguration: OutputConfigurationWrapper?
) {
    /**
     * The adapter passed in is exposed under the SessionStateCallback type.
     */
    val stateCallback: SessionStateCallback = stateCallback

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExtensionSessionConfigData) return false
        if (outputConfigurations != other.outputConfigurations) return false
        // Executor and extensionStateCallback are compared by reference, so configs built with
        // equal but distinct instances are unequal. The other fields use equals, including
        // element-wise list and map comparison.
        if (executor !== other.executor) return false
        if (stateCallback != other.stateCallback) return false
        if (sessionTemplateId != other.sessionTemplateId) return false
        if (sessionParameters != other.sessionParameters) return false
        if (extensionMode != other.extensionMode) return false
        if (extensionStateCallback !== other.extensionStateCallback) return false
        if (postviewOutputConfiguration != other.postviewOutputConfiguration) return false
        return true
    }

    override fun hashCode(): Int {
        var result = 2
        // This is a 31-multiplier fold seeded with 2. A null postview configuration contributes 0.
        result = 31 * result + outputConfigurations.hashCode()
        result = 31 * result + executor.hashCode()
        result = 31 * result + stateCallback.hashCode()
        result = 31 * result + sessionTemplateId
        result = 31 * result + sessionParameters.hashCode()
        result = 31 * result + extensionMode
        result = 31 * result + extensionStateCallback.hashCode()
        result = 31 * result + (postviewOutputConfiguration?.hashCode() ?: 0)
        return result
    }

    override  fun toString(): String {
        // sessionType is a fixed literal in the text, not a field.
        return "ExtensionSessionConfigData(sessionType=2, outputConfigurations=$outputConfigurations, executor=$executor, stateCallback=$stateCallback, sessionTemplateId=$sessionTemplateId, sessionParameters=$sessionParameters, extensionMode=$extensionMode, extensionStateCallback=$extensionStateCallback, postviewOutputConfiguration=$postviewOutputConfiguration)"
    }
}
