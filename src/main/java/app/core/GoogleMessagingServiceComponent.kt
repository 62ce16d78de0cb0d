package app.core

import org.galtalin.services.mobile_services.impl.presentation.services.GoogleMessagingService

interface GoogleMessagingServiceComponent {
    fun inject(service: GoogleMessagingService)
}
