/*
 * Serializes and deserializes a request that has a single required element, Data, using
 * kotlinx.serialization. A static descriptor is built once and lists that element. deserialize
 * walks the decoder's element indices, and serialize writes the element back; both go through
 * PayloadDataSerializer. Decoding yields a PayloadWrapper that holds the payload and a bit mask of
 * the elements actually read.
 */
package app.core;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

public final class DeleteCurrencyRequestSerializer implements GeneratedSerializer {

//region Values
    
    public static final DeleteCurrencyRequestSerializer INSTANCE = new DeleteCurrencyRequestSerializer();
    
    private static final SerialDescriptor descriptor;
//endregion

//region Initializer
    
    static {
        
        // The third argument declares one element, which must agree with the single addElement
        // call below and the one-entry childSerializers array.
        final var schema = new PluginGeneratedSerialDescriptor("com.evvelio.wallet.data.request.DeleteCurrencyRequest", INSTANCE, 1);

        // false marks Data as not optional.
        schema.addElement("Data", false);

        descriptor = schema;
    }
//endregion
    
//region Overridden functions
    
    @Override
    public final Object deserialize(Decoder decoder) {
    
        final var descriptor = DeleteCurrencyRequestSerializer.descriptor;
        final var structure = decoder.beginStructure(descriptor);
    
        boolean read = true;
        // Bit 0 is set once element 0 has been decoded. For example, input without Data yields
        // mask 0 and a null payload.
        int setValueMask = 0;
    
        PayloadData d0 = null;

        while (read) {

            final var elementIndex = structure.decodeElementIndex(descriptor);

            switch (elementIndex) {
    
                // end of the structure
                case -1: {
                    
                    read = false; 
                    break;
                }
                
                case 0: {

                    // The current d0 is passed in as the previous value, which matters when Data
                    // appears more than once.
                    d0 = (PayloadData) structure.decodeSerializableElement(descriptor, 0, PayloadDataSerializer.INSTANCE, d0);
                    setValueMask |= 1;
                    break;
                }

                default: {

                    // An index outside the descriptor is logged, and decoding gives up with null
                    // instead of returning a wrapper.
                    SerializationErrors.logUnknownIndex(elementIndex); 

                    return null;
                }
            }
        }

        structure.endStructure(descriptor);

        return new PayloadWrapper(setValueMask, d0);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        
        final var payload = (PayloadWrapper) value;
        final var descriptor = DeleteCurrencyRequestSerializer.descriptor;
        final var structure = encoder.beginStructure(descriptor);
    
        final var element = PayloadDataSerializer.INSTANCE;
        // Element 0 is written whatever mask the wrapper carries.
        structure.encodeSerializableElement(descriptor, 0, element, payload.payload);

        structure.endStructure(descriptor);
    }
//endregion
    
//region Simple getters
    
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }

    
    @Override
    public final KSerializer[] childSerializers() {
        
        return new KSerializer[] { PayloadDataSerializer.INSTANCE };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        
        return descriptor;
    }
//endregion
}
