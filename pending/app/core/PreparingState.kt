/*
 * Camera UI state that carries only the chosen camera selector.
 */
package app.core

data class Preparing (
    val cameraSelector: CameraSelection,
) : CameraUiState
