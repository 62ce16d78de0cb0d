package app.core

interface AccountApi2 {
    /**
     * Returns the password rules as text lines for the given language and mode, or an API error.
     */
    @GetRequest("Account/v1/GetPasswordRequirements")
    suspend fun getPasswordRequirements(
        @QueryParam("language") language: String,
        @QueryParam("mode") mode: Int
    ): ApiResult<List<String>, ApiError>
}
