package app.core

interface AccountRequirementsApi{
    /**
     * Declares the GetAccountRequirements endpoint, taking the language as a request parameter.
     */
    @ApiEndpoint("Account/v1/GetAccountRequirements")
    suspend fun getAccountRequirements( @ApiParam("language") language: String ): ApiResponse<List<String>?, ServiceGenerator>
}
