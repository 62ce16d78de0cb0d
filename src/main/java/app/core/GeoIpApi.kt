package app.core

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/** The country the server places the caller's address in (the start's geo-IP step). */
interface GeoIpApi {
    @Headers("Accept: application/vnd.xenvelop+json")
    @GET("RestCoreService/v1/mb/GetGeoIp")
    suspend fun getGeoIp(@Query("lng") language: String): ApiEnvelope<GeoIpResponse>
}
