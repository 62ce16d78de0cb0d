package app.core

import org.galtalin.services.mobile_services.impl.presentation.services.HuaweiMessagingService

interface HuaweiMessagingServiceComponent {
    fun inject(service: HuaweiMessagingService)
}
