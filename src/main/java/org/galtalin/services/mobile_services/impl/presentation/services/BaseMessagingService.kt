package org.galtalin.services.mobile_services.impl.presentation.services

/** A push service that runs only when its provider is the device's current one. */
interface BaseMessagingService {
    fun createService(availableToCreate: Boolean)
}
