/*
 * Buffers diagnostic lines and, on flush, sends them with device and session facts to
 * AnalyticsHolder, first as one logged row each and then as one recorded ItemNotFoundException.
 * appendEntry only adds to the shared list under addMutex. flushReport snapshots that list, adds
 * facts such as local IPv4 addresses, network, device ID and user ID, then removes only the
 * snapshotted entries.
 */
package app.core

import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DeviceReport(
    private val session: DeviceInfo2,
    private val deviceInfo: LocaleProvider,
    private val projectConfig: AuthDataFactory,
    private val userIdSource: SessionRepository2,
) : NotifierSource {
    /**
     * Serializes whole flushes and stays held across the analytics calls, unlike addMutex.
     */
    private val reportMutex = Mutex()
    /**
     * Guards every read and write of entries and is held only briefly, so appendEntry is not
     * blocked for a whole flush.
     */
    private val addMutex = Mutex()
    private val entries = mutableListOf<LogEntry>()

    /**
     * The immediate flag is not used; the entry is only buffered until the next flushReport.
     */
    override suspend fun appendEntry(entry: String, immediate: Boolean) {
        addMutex.withLock { entries.add(LogEntry(entry)) }
    }

    override suspend fun flushReport(cause: Throwable?) {
        // Captures the live list, not a copy, so the removal below works on the same list appendEntry
        // writes to.
        val entriesCapture = entries
        val deviceInfoCapture = deviceInfo
        reportMutex.withLock {
            val staticInfo = listOf(
                "IP: ${localIpAddresses()}",
                "Network: ${session.networkName()}",
                "Device ID: ${deviceInfoCapture.deviceId()}",
                "Lang: ${deviceInfoCapture.language()}",
                "Project: ${projectConfig.current().name}_99",
                runCatching { "User ID: ${userIdSource.userId()}" }.getOrDefault("")
            ).map { LogEntry(it) }

            val copied = addMutex.withLock { entriesCapture.toList() }
            val allEntries = copied + staticInfo
            val message = allEntries.filter { it.text.isNotEmpty() }.map { "${it.label}: ${it.text}" }
            for (row in message) {
                AnalyticsHolder.getInstance().log(row)
            }
            // The exception message is the cause's message when there is one, otherwise all rows
            // joined by newlines.
            val failure = ItemNotFoundException(cause?.message ?: message.joinToString("\n"), 4)
            AnalyticsHolder.getInstance().recordException(failure)
            // Example: three entries were copied and two were appended meanwhile; clearing indices
            // 0 until 3 leaves just the two new ones.
            addMutex.withLock { entriesCapture.subList(0, copied.size).clear() }
        }
    }

    companion object {
        /** Lists the non-loopback IPv4 addresses as "interface address // " pairs. */
        @JvmStatic
        fun localIpAddresses(): String {
            var result = ""
            try {
                val interfaces = NetworkInterface.getNetworkInterfaces()
                while (interfaces.hasMoreElements()) {
                    val intf = interfaces.nextElement()
                    val addrs = intf.inetAddresses
                    while (addrs.hasMoreElements()) {
                        val addr = addrs.nextElement()
                        // Loopback and IPv6 addresses are skipped; on SocketException, whatever
                        // was collected before the failure is returned.
                        if (!addr.isLoopbackAddress && addr is Inet4Address) {
                            val sAddr: String = addr.hostAddress
                            result += intf.name + " " + sAddr + " // "
                        }
                    }
                }
            } catch (ex: SocketException) {
                ex.printStackTrace()
            }
            return result
        }
    }
}
