/*
 * KSerializer for MergedConfigMap that works only with JSON encoders and decoders; its descriptor
 * is taken from FieldMapResult's serializer. Decoding reads the next element, turns it into a
 * FieldMapResult, and decodes that with MergedConfigMap's own serializer. Encoding does the
 * reverse: it copies the resulting object's entries into a fresh insertion-ordered map and writes
 * that map as a new FieldMapResult.
 */
package app.core;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class JsonElementSerializer implements KSerializer {
    public static final JsonElementSerializer INSTANCE = new JsonElementSerializer();
    public static final SerialDescriptor descriptor = FieldMapResult.Companion.serializer().getDescriptor();

    @Override // app.core.KSerializer
    public final Object deserialize(Decoder decoder) {
        JsonStreamDecoder jsonDecoder;
        if (decoder instanceof JsonStreamDecoder) {
            jsonDecoder = (JsonStreamDecoder) decoder;
        } else {
            jsonDecoder = null;
        }
        // A non-JSON decoder, or a null decode result, ends in SerializationFailure.
        if (jsonDecoder != null) {
            FieldMapResult element = JsonValueFactory.asJsonObject(jsonDecoder.decodeJsonElement());
            JsonFormat json = jsonDecoder.getJson();
            json.getClass();
            // The decoder's own JsonFormat is used, so its settings also apply to the nested
            // decode.
            MergedConfigMap configMap = (MergedConfigMap) json.decodeFromJsonElement((KSerializer) MergedConfigMap.Companion.serializer(), element);
            if (configMap != null) {
                return configMap;
            }
        }
        throw new SerializationFailure();
    }

    @Override // app.core.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // app.core.KSerializer
    public final void serialize(Encoder encoder, Object value) {
        MergedConfigMap mergedConfigMap = (MergedConfigMap) value;
        mergedConfigMap.getClass();
        JsonStreamEncoder jsonEncoder;
        if (encoder instanceof JsonStreamEncoder) {
            jsonEncoder = (JsonStreamEncoder) encoder;
        } else {
            jsonEncoder = null;
        }
        // With a non-JSON encoder nothing is written and no error is raised.
        if (jsonEncoder != null) {
            FieldMapResult element = JsonValueFactory.asJsonObject(jsonEncoder.getJson().encodeToJsonElement((KSerializer) MergedConfigMap.Companion.serializer(), mergedConfigMap));
            // LinkedHashMap keeps the object's key order; for example, keys a then b stay a then b
            // in the output.
            Map map = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) element.content.entrySet()) {
                String key = (String) entry.getKey();
                JsonValue entryValue = (JsonValue) entry.getValue();
                map.put(key, entryValue);
            }
            jsonEncoder.encodeJsonElement(new FieldMapResult(map));
        }
    }
}
