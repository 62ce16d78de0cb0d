/*
 * Route intent carrying one RouteEvent, compared by value.
 */
package app.core

data class OnSetRoute(val event: RouteEvent): RouteIntent
