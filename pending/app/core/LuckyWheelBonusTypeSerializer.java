/*
 * Reads and writes LuckyWheelBonusType values by their id. Decoding takes the primitive content of
 * the current JSON element and picks the entry whose id matches. Encoding writes ids that parse as
 * integers as JSON numbers and all others as strings. Either form has the id as its primitive
 * content when read back.
 */
package app.core;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import java.util.Iterator;

import kotlin.text.StringsKt;

public final class LuckyWheelBonusTypeSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final LuckyWheelBonusTypeSerializer INSTANCE = new LuckyWheelBonusTypeSerializer();
    public static final NamedDescriptor descriptor = SupportUtils.registerSerializer("LuckyWheelBonusType");

    @Override
    public final Object deserialize(Decoder decoder) {
        // Only JSON decoders are handled. Any other decoder goes to ErrorLogger2.fail, and null is
        // returned if that call returns.
        JsonValueDecoder jsonDecoder = decoder instanceof JsonValueDecoder ? (JsonValueDecoder) decoder : null;
        if (jsonDecoder != null) {
            String id = JsonValueFactory.asPrimitive(jsonDecoder.readElement()).getContent();
            LuckyWheelBonusType bonusType = null;
            Iterator iterator = LuckyWheelBonusType.ENTRIES.iterator();
            while (iterator.hasNext()) {
                LuckyWheelBonusType element = (LuckyWheelBonusType) iterator.next();
                if (element.id.equals(id)) {
                    bonusType = element;
                    break;
                }
            }
            // An id that matches no entry maps to NOTHING instead of failing the decode.
            return bonusType == null ? LuckyWheelBonusType.NOTHING : bonusType;
        }
        ErrorLogger2.fail("Expected JSON decoder");
        return null;
    }


    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        LuckyWheelBonusType bonusType = (LuckyWheelBonusType) value;
        bonusType.getClass();
        String name = bonusType.id;
        // Example: id "5" is written as the number 5, while id "spin" stays the string "spin".
        Integer intOrNull = StringsKt.toIntOrNull(name);
        if (intOrNull != null) {
            encoder.encodeInt(intOrNull);
        } else {
            encoder.encodeString(name);
        }
    }
}
