package app.core

/** Whether the device is online; [SafeDomainInterceptor] lets only [BypassTag] requests out while offline. */
fun interface ConnectivityState {
    fun isConnected(): Boolean
}
