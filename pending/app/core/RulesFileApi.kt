package app.core

import okhttp3.ResponseBody

interface RulesFileApi {

    /**
     * Returns the raw response body, so the caller decides how to read or store the rules file.
     */
    @GetEndpoint("Account/v1/Rules/GetRulesFileByPartner")
    suspend fun getRulesFileByPartner(
        @QueryParam("Group") group: Int,
        @QueryParam("DocType") docType: Int,
        @QueryParam("Language") language: String,
        @QueryParam("Whence") whence: Int,
        @QueryParam("Ref") ref: Int,
    ): ResponseBody
}
