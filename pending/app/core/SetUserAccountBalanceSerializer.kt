/*
 * Reads and writes GPWebAppSetUserAccountBalance with kotlinx.serialization as a five-element
 * structure. Decoding loops over element indices and collects the values along with a bit mask of
 * which elements were present, then passes both to the class constructor. Encoding writes the base
 * request part through GPWebAppRequestBase, then writes the remaining elements and skips optional
 * ones that hold their default.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object SetUserAccountBalanceSerializer : GeneratedSerializer<GPWebAppSetUserAccountBalance> {

    /**
     * The second argument of addElement marks an element optional: accountId and balance are
     * required, while the other three may be absent from input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("GPWebAppSetUserAccountBalance", SetUserAccountBalanceSerializer, 5).apply {
        addElement("requestId", true)
        addElement("accountId", false)
        addElement("balance", false)
        addElement("totalDemoWinSum", true)
        addElement("eventName", true)
    }

    /**
     * The order of these serializers must match descriptor indices 0 to 4.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            String.serializer(),
            Double.serializer(),
            Double.serializer().nullable,
            String.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): GPWebAppSetUserAccountBalance {
        val input = decoder.beginStructure(descriptor)
        // Bit mask of the elements that were present in the input.
        var seen = 0
        var requestId: String? = null
        var accountId: String? = null
        var totalDemoWinSum: Double? = null
        var eventName: String? = null
        var balance = 0.0
        var reading = true
        while (reading) {
            // decodeElementIndex returns -1 at the end of the structure, and any index outside 0
            // to 4 throws UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> {
                    reading = false
                }
                0 -> {
                    requestId = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), requestId)
                    // Each element sets its own bit (requestId 1, accountId 2, balance 4,
                    // totalDemoWinSum 8, eventName 16), so input with only accountId and balance
                    // gives 6.
                    seen = seen or 1
                }
                1 -> {
                    accountId = input.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    balance = input.decodeDoubleElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    // The value read so far is passed in as the previous value in case the element
                    // appears again.
                    totalDemoWinSum = input.decodeNullableSerializableElement(descriptor, 3, Double.serializer(), totalDemoWinSum)
                    seen = seen or 8
                }
                4 -> {
                    eventName = input.decodeStringElement(descriptor, 4)
                    seen = seen or 16
                }
                else -> {
                    throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        return GPWebAppSetUserAccountBalance(seen, requestId, accountId, balance, totalDemoWinSum, eventName)
    }

    override fun serialize(encoder: Encoder, value: GPWebAppSetUserAccountBalance) {
        val output = encoder.beginStructure(descriptor)
        // Element 0, requestId, is written by the base helper, so only indices 1 to 4 are written
        // here.
        GPWebAppRequestBase.writeSelf(value, output, descriptor)
        val accountId = value.accountId
        val eventName = value.eventName
        val totalDemoWinSum = value.totalDemoWinSum
        output.encodeStringElement(descriptor, 1, accountId)
        output.encodeDoubleElement(descriptor, 2, value.balance)

        // totalDemoWinSum is written when it is non-null or when the format asks for defaults;
        // otherwise a null is left out.
        if (output.shouldEncodeElementDefault(descriptor, 3) || totalDemoWinSum != null) {
            output.encodeNullableSerializableElement(descriptor, 3, Double.serializer(), totalDemoWinSum)
        }

        // eventName is skipped when it equals the class name string, unless the format asks for
        // defaults.
        if (output.shouldEncodeElementDefault(descriptor, 4) || eventName != "GPWebAppSetUserAccountBalance")
            output.encodeStringElement(descriptor, 4, eventName)
        output.endStructure(descriptor)
    }
}
