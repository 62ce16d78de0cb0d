package app.core

import com.evvelio.achievements.data.responses.updateStatus.UpdateTaskResponse

interface TasksApi {

  /**
   * Every call sends the token as the X-Auth header.
   */
  @wf8("/MobileS/ActiveTasks")
  suspend fun loadActiveTasks(
    @tu9("X-Auth") auth: String,
    @msf("accId") userId: Int,
    @msf("whence") whence: Int,
    @msf("fcountry") fcountry: Int,
    @msf("lng") lng: String,
  ): TasksResponse

  /**
   * Same fields as the active-task call, plus dtfrom as a Long.
   */
  @wf8("/MobileS/HistoryTasks")
  suspend fun loadHistoryTasks(
    @tu9("X-Auth") auth: String,
    @msf("accId") userId: Int,
    @msf("whence") whence: Int,
    @msf("fcountry") fcountry: Int,
    @msf("lng") lng: String,
    @msf("dtfrom") dtfrom: Long,
  ): TasksResponse

  @wf8("/MobileS/AvailableTasks")
  suspend fun loadAvailableTasks(
    @tu9("X-Auth") auth: String,
    @msf("accId") userId: Int,
    @msf("whence") whence: Int,
    @msf("fcountry") fcountry: Int,
    @msf("lng") lng: String,
  ): TasksResponse

  /**
   * Takes a request object in place of the accId, whence, fcountry and lng fields.
   */
  @zae("/MobileS/UpdateStatus")
  suspend fun updateTaskStatus(
    @tu9("X-Auth") auth: String,
    @za2 request: TimeRange2,
  ): UpdateTaskResponse
}
