/*
 * Declares Retrofit suspend endpoints for account tasks. The three GET calls each send the X-Auth
 * header and the accId, whence, fcountry and lng query parameters, and return a TasksResponse. The
 * history call also sends dtfrom. The status update POSTs a TimeRange2 body and returns an
 * UpdateTaskResponse.
 */
package app.core

import com.evvelio.achievements.data.responses.updateStatus.UpdateTaskResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface TasksApi {

  /**
   * A leading slash makes Retrofit resolve the path from the host root of the base URL, dropping
   * any path the base URL has.
   */
  @GET("/MobileS/ActiveTasks")
  suspend fun loadActiveTasks(
    @Header("X-Auth") auth: String,
    @Query("accId") userId: Int,
    @Query("whence") whence: Int,
    @Query("fcountry") fcountry: Int,
    @Query("lng") lng: String,
  ): TasksResponse

  /**
   * dtfrom is sent as a Long query value, and only this endpoint has it.
   */
  @GET("/MobileS/HistoryTasks")
  suspend fun loadHistoryTasks(
    @Header("X-Auth") auth: String,
    @Query("accId") userId: Int,
    @Query("whence") whence: Int,
    @Query("fcountry") fcountry: Int,
    @Query("lng") lng: String,
    @Query("dtfrom") dtfrom: Long,
  ): TasksResponse

  @GET("/MobileS/AvailableTasks")
  suspend fun loadAvailableTasks(
    @Header("X-Auth") auth: String,
    @Query("accId") userId: Int,
    @Query("whence") whence: Int,
    @Query("fcountry") fcountry: Int,
    @Query("lng") lng: String,
  ): TasksResponse

  /**
   * The request body is serialized by the converter set on the Retrofit instance. As with the GET
   * calls, a non-2xx reply throws HttpException instead of returning.
   */
  @POST("/MobileS/UpdateStatus")
  suspend fun updateTaskStatus(
    @Header("X-Auth") auth: String,
    @Body request: TimeRange2,
  ): UpdateTaskResponse
}
