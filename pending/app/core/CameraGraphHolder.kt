/*
 * Pairs a camera provider with a camera graph set after construction.
 */
package app.core

class CameraGraphHolder(
    val cameraProvider: CameraProvider,
) {
    lateinit var cameraGraph: CameraGraph
}
