package org.galtalin.callback.impl.navigation

/** The call-back screen's arguments: whether the nav bar shows under it. */
data class CallbackScreenParams(val showNavBar: Boolean)
