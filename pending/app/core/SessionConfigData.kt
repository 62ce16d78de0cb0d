/*
 * Bundles the settings for a camera2 capture session: type, optional input configuration, outputs,
 * executor and state callback, template id, request parameters and optional color space.
 */
package app.core

import android.hardware.camera2.CaptureRequest
import java.util.ArrayList
import java.util.concurrent.Executor

data class SessionConfigData(
  val sessionType: Int,
  val inputConfiguration: List<*>?,
  val outputConfigurations: ArrayList<*>,
  val executor: Executor,
  val stateCallback: CaptureSessionStateCallback,

  val sessionTemplateId: Int,
  val sessionParameters: MutableMap<CaptureRequest.Key<*>, Any>,
  val sessionColorSpace: Any? = null
)
