package app.core

interface AccountApi {
    /**
     * The Accept header value is passed by each caller rather than fixed here.
     */
    @ApiMethod(value = "Account/v1/GetDocTypes")
    suspend fun getDocTypes(
        @ApiQuery(value = "countryId")
        countryId: Int,
        @ApiQuery(value = "Language")
        lng: String,
        @ApiQuery(value = "partner")
        partner: Int,
        @ApiHeader(value = "Accept")
        acceptHeader: String
    ): ApiResponse<List<DocType>, ApiError>
}
