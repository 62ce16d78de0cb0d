/*
 * Declares a Retrofit GET that fetches a partner's rules file, sends all five arguments as query
 * parameters and returns the raw body.
 */
package app.core

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

interface RulesFileApi {

    @GET("Account/v1/Rules/GetRulesFileByPartner")
    suspend fun getRulesFileByPartner(
        @Query("Group") group: Int,
        @Query("DocType") docType: Int,
        @Query("Language") language: String,
        @Query("Whence") whence: Int,
        @Query("Ref") ref: Int,
    ): ResponseBody
}
