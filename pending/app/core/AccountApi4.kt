package app.core

interface AccountApi4 {

    /**
     * Every endpoint asks for the enveloped JSON media type, which is why responses come wrapped
     * in ApiEnvelope or ApiResponse2.
     */
    @RequestHeaders("Accept: application/vnd.xenvelop+json")
    @HttpGet("RestCoreService/v1/mb/getStaticCurrency")
    suspend fun getStaticCurrency(
        @QueryParam("lastUpdate") lastUpdate: Long,
        @QueryParam("lng") language: String,
        @QueryParam("partner") partner: Int
    ): ApiEnvelope<CurrencyData>

    /**
     * lastUpdate is sent so the server can decide what to return relative to the client's last
     * sync.
     */
    @RequestHeaders("Accept: application/vnd.xenvelop+json")
    @HttpGet("RestCoreService/v1/mb/GetGeoCountryFullInfo")
    suspend fun getGeoCountryInfo(
        @QueryParam("lastUpdate") lastUpdate: Long,
        @QueryParam("lng") language: String
    ): ApiEnvelope<GeoCountryData>

    @RequestHeaders("Accept: application/vnd.xenvelop+json")
    @HttpGet("translate/v1/mobile/GetTranslationsOfKeys")
    suspend fun getTranslationsOfKeys(
        @QueryParam("repoId") repoId: Int,
        @QueryParam("keyPackId") keyPackId: Int,
        @QueryParam("lng") language: String,
        @QueryParam("lastUpd") lastUpd: Long
    ): ApiResponse2<TranslationsData>
}
