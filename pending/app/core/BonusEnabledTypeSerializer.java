/*
 * Converts BonusEnabledType to and from JSON. Decoding reads the element as a string and picks the
 * constant whose value string equals it. Encoding writes the value as a JSON number when it parses
 * as an Int, and as a string otherwise. Decoding works only with a JSON decoder.
 */
package app.core;

import java.util.Iterator;

import kotlin.text.StringsKt;

public final class BonusEnabledTypeSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final BonusEnabledTypeSerializer INSTANCE = new BonusEnabledTypeSerializer();

    public static final NamedSchemaDescriptor descriptor =
            SupportUtils.registerSerializer("BonusEnabledType");

    /**
     * Lookup walks VALUES in order and takes the first equal value; an unknown string yields
     * NOTHING instead of an error. Non-JSON decoders are reported through ErrorLogger2.fail and
     * get null.
     */
    @Override
    public final Object deserialize(DataDecoder decoder) {
        JsonDataDecoder jsonDecoder = decoder instanceof JsonDataDecoder dec ? dec : null;
        if (jsonDecoder == null) {
            ErrorLogger2.fail("Expected JSON decoder");
            return null;
        }

        String typeStr = JsonValueFactory.parse(jsonDecoder.getJsonElement()).asString();
        BonusEnabledType type = null;
        Iterator iterator = BonusEnabledType.VALUES.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (((BonusEnabledType) element).value.equals(typeStr)) {
                type = (BonusEnabledType) element;
                break;
            }
        }
        return type != null ? type : BonusEnabledType.NOTHING;
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(DataEncoder encoder, Object bonusEnabledType) {
        BonusEnabledType type = (BonusEnabledType) bonusEnabledType;
        String value = type.value;
        // Example: the value "7" is encoded as the integer 7, while "abc" is encoded as a string.
        Integer intValue = StringsKt.toIntOrNull(value);
        if (intValue != null) {
            encoder.encodeInteger(intValue);
        } else {
            encoder.encodeString(value);
        }
    }
}
