/*
 * A serializable web app event whose name defaults to GPWebAppInit.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class GPWebAppInit(
    override val eventName: String = "GPWebAppInit"
) : WebAppEvent() {
    companion object
}
