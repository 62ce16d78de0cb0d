/*
 * Declares two Retrofit suspend calls, each authenticated by an X-Auth header; the fetch returns
 * an ApiResponse typed with the profile and ApiError, and the update returns nothing.
 */
package app.core

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface UserDataApi {


    @GET("Account/v1/Mb/UserData")
    suspend fun getUserData(
        @Header("X-Auth") auth: String,
        @Query("Language") lng: String,
        @Query("partner") partnerId: Int,
        @Query("group") groupId: Int,
        @Query("Whence") whence: Int
    ): ApiResponse<ProfileInfoResponse, ApiError>

    /**
     * The leading slash resolves this path from the base URL's host root, dropping any base path,
     * unlike the relative path above.
     */
    @Headers("Accept: application/vnd.xenvelop+json")
    @POST("/UserDevice/v1/MobileDevice/UpdateUserData")
    suspend fun updateUserData(
        @Header("X-Auth") authToken: String,
        @Body request: UpdateUserDataRequest
    )
}
