/*
 * Event that carries a GPWebAppInit as an ExtendedMarker2.
 */
package app.core

data class OnInit(
    val event: GPWebAppInit
) : ExtendedMarker2
