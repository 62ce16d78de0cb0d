package app.core

interface UserDataApi {


    /**
     * Each call must pass the auth token as a header; the language, partner, group and Whence
     * values go in the query string.
     */
    @HttpGet("Account/v1/Mb/UserData")
    suspend fun getUserData(
        @HeaderValue("X-Auth") auth: String,
        @QueryValue("Language") lng: String,
        @QueryValue("partner") partnerId: Int,
        @QueryValue("group") groupId: Int,
        @QueryValue("Whence") whence: Int
    ): ApiResponse<ProfileInfoResponse, ApiError>

    /**
     * Unlike getUserData, this path starts with a slash and sends a custom Accept type; the call
     * returns no body.
     */
    @StaticHeaders("Accept: application/vnd.xenvelop+json")
    @HttpPost("/UserDevice/v1/MobileDevice/UpdateUserData")
    suspend fun updateUserData(
        @HeaderValue("X-Auth") authToken: String,
        @JsonBody request: UpdateUserDataRequest
    )
}
