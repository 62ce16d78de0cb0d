/*
 * Sends one DNS query over UDP to a given server and waits for the reply. The query bytes come
 * from `DnsResolver.buildQuery`, and the reply is checked against the same `queryId` by
 * `parseResponse`. The parsed records are then handed to the resolver's `resolveRecords`.
 */
package app.core

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

class DnsQueryTask(
    private val resolver: DnsResolver,
    private val domain: String,
    private val queryId: Short,
    private val dnsServer: String,
) {

    suspend fun query(receiver: CoroutineScope): Collection<String> {
        return DatagramSocket().use { socket ->
            socket.soTimeout = 10000
            // Closing the socket unblocks a pending receive when the coroutine is cancelled
            receiver.coroutineContext.job.invokeOnCompletion { socket.close() }
            // The same `queryId` is passed to the parser, so the reply can be matched to this
            // request.
            val request = DnsResolver.buildQuery(domain, queryId)
            val serverAddress = InetAddress.getByName(dnsServer)
            // Port 53 is the standard DNS port. The 10000 ms timeout means `receive` throws
            // `SocketTimeoutException` if the server stays silent for 10 seconds.
            socket.send(DatagramPacket(request, request.size, serverAddress, 53))
            // 512 bytes is the classic size limit for a DNS message over UDP; any longer datagram
            // is cut to what fits.
            val buffer = ByteArray(512)
            val responsePacket = DatagramPacket(buffer, buffer.size)
            socket.receive(responsePacket)
            // Only the bytes actually received are passed on, not the whole 512-byte buffer.
            val responseData = responsePacket.data.copyOfRange(0, responsePacket.length)
            DnsResolver.parseResponse(responseData, queryId)
                .let { txtRecords ->
                    resolver.resolveRecords(txtRecords)
                } as Collection<String>
        }
    }
}
