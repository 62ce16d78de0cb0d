package app.core

import retrofit2.http.POST
import retrofit2.http.Query

interface PushRegistrationApi {

    /** Registers this device's push token for the user; the call returns no body. */
    @POST("/PushNotification/v1/Mb/RegisterDevice")
    suspend fun register(
        @Query("trackingEnabled") isTrackingEnabled: Boolean,
        @Query("active") isActive: Boolean,
        @Query("token") token: String,
        @Query("device") device: String,
        @Query("userId") userId: Long,
    )
}
