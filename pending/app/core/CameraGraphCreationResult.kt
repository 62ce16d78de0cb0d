/*
 * Pairs a camera graph configuration with its stream configuration map.
 */
package app.core

data class CameraGraphCreationResult(
    val config: CameraGraphConfig,
    val streamConfigMap: Map<Any?, Any?>
)
