package app.core

interface AccountService {

    /**
     * Both calls need the X-Auth token and AppGuid headers. The body is sent as JSON, and the
     * result may be null even on success.
     */
    @PostPath(value = "Account/v1/Mb/ChangeUser")
    suspend fun changeUser(
        @HeaderField("X-Auth") token: String,
        @HeaderField("AppGuid") appGuid: String,
        @JsonBody request: ChangeUserRequest
    ): ApiResponse<ChangeUserResult?, ApiError>

    @PostPath(value = "Account/v1/Mb/ChangeUserSettings")
    suspend fun changeUserSettings(
        @HeaderField("X-Auth") token: String,
        @HeaderField("AppGuid") appGuid: String,
        @JsonBody request: EditProfileSettingsRequest,
    ): ApiResponse<FieldMapResult?, ApiError>

}
