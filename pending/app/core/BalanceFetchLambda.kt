/*
 * Runs one of three backend calls for the current user, chosen by the integer kind it was built
 * with. Kind 0 reports the device's current UTC offset, kind 1 loads loyalty data and turns it
 * into a LoyaltyState, and any other kind returns the status field of a status response. Every
 * branch first reads the session token and device id from the shared BalanceRequest and then calls
 * apiProvider.api() with them.
 */
package app.core

import android.text.format.DateFormat
import java.util.Date
import java.util.TimeZone
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope

class BalanceFetchLambda(
    private val kind: Int,
    private val requestSource: BalanceRequest,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (kind) {
            0 -> {
                val apiProvider = requestSource.apiProvider
                val token = requestSource.sessionStore.token()
                val deviceId = requestSource.deviceStore.deviceId()
                // The offset is taken at the current instant, so any daylight saving shift in
                // effect now is included.
                val offsetMillis = TimeZone.getDefault().getOffset(Date().time)
                val millis = offsetMillis.toLong()
                val hours = millis / 3600000L
                // Minutes past the whole hours are sent as hundredths, e.g. +5:30 becomes 5.3
                val minutesFraction = ((millis / 60000L).toDouble() - 60.0 * hours.toDouble()) / 100.0
                // Worked example for -3:30: offsetMillis is -12600000, hours is -3 because Long
                // division truncates toward zero, and the minutes part is (-210 + 180) / 100 =
                // -0.3. This branch then gives -3 - 0.3 = -3.3.
                val offset = if (offsetMillis < 0) {
                    hours.toDouble() - abs(minutesFraction)
                } else {
                    hours.toDouble() + minutesFraction
                }
                val request = TimeZoneRequest(offset)
                // The response body is read but discarded; this branch yields Unit.
                apiProvider.api().sendTimeZone(token, deviceId, request).body()
                Unit
            }

            1 -> {
                val apiProvider = requestSource.apiProvider
                val token = requestSource.sessionStore.token()
                val deviceId = requestSource.deviceStore.deviceId()
                val response = apiProvider.api().getLoyalty(token, deviceId).body()
                // Reads the device's 12/24-hour clock setting and passes it into LoyaltyState
                // alongside updatedAt.
                val is24HourFormat = DateFormat.is24HourFormat(requestSource.contextProvider.context)
                // Each !! here throws a NullPointerException when the server leaves that field
                // out, which fails the whole call.
                val level = response.level!!
                val levelId = level.id!!
                // At the top level, the level's own points count as the current points instead of
                // the response's points.
                val currentPoints = if (level.isMaxLevel == true) level.points!! else response.points!!
                // When there is no next level, the target falls back to the level's points, so at
                // the top level target equals current.
                val targetPoints = level.nextLevelPoints ?: level.points!!
                val progress = level.progress!!
                // Only ids 1 to 8 have a named status; any other id maps to UNKNOWN while the raw
                // id is still passed on.
                val status = when (levelId) {
                    1 -> LoyaltyStatus.COOPER
                    2 -> LoyaltyStatus.BRONZE
                    3 -> LoyaltyStatus.SILVER
                    4 -> LoyaltyStatus.GOLD
                    5 -> LoyaltyStatus.RUBY
                    6 -> LoyaltyStatus.SAPPHIRE
                    7 -> LoyaltyStatus.DIAMOND
                    8 -> LoyaltyStatus.VIP_STATUS
                    else -> LoyaltyStatus.UNKNOWN
                }
                val title = level.title!!
                val updatedAt = response.updatedAt!!
                LoyaltyState(
                    levelId,
                    currentPoints.toDouble(),
                    targetPoints.toDouble(),
                    progress,
                    status,
                    title,
                    updatedAt,
                    is24HourFormat,
                )
            }

            else -> {
                val apiProvider = requestSource.apiProvider
                val token = requestSource.sessionStore.token()
                val deviceId = requestSource.deviceStore.deviceId()
                // Reached for every kind other than 0 and 1.
                apiProvider.api().getStatus(token, deviceId).body().status
            }
        }
}
