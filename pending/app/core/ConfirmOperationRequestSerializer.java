/*
 * Encodes and decodes a confirm-operation request with one string element, signature, under the
 * kotlinx.serialization generated-serializer contract. The static block creates the shared
 * instance and a descriptor that names the model's qualified class and its single element.
 * serialize and deserialize both walk that one descriptor. Decoding loops over element indices,
 * keeps the string found at index 0, and records it in a bit mask that goes to the request
 * constructor.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.core.d0f;
import app.core.eya;
import app.core.i29;
import app.core.if4;
import app.core.jf4;
import app.core.lhl;
import app.core.poh;
import app.core.q57;
import app.core.ss5;
import app.core.wqi;

public final class ConfirmOperationRequestSerializer implements GeneratedSerializer {
    public static final ConfirmOperationRequestSerializer INSTANCE;
    private static final poh descriptor;

    static {
        ConfirmOperationRequestSerializer confirmOperationRequestSerializer = new ConfirmOperationRequestSerializer();
        INSTANCE = confirmOperationRequestSerializer;
        d0f pluginGeneratedSerialDescriptor = new d0f("org.galtalin.authenticator.impl.data.models.notifications.ConfirmOperationRequest", confirmOperationRequestSerializer, 1);
        pluginGeneratedSerialDescriptor.j("signature", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final poh getDescriptor() {
        return descriptor;
    }

    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // The single child serializer lines up with element index 0, the only element in the
        // descriptor.
        return new kotlinx.serialization.KSerializer[]{wqi.a_3};
    }

    @Override
    public final Object deserialize(ss5 decoder) {
        poh serialDescriptor = descriptor;
        if4 beginStructure = decoder.a(serialDescriptor);
        boolean decoding = true;
        int seenMask = 0;
        String str = null;
        while (decoding) {
            int index = beginStructure.i(serialDescriptor);
            // An index of -1 means the structure is done, which ends the loop.
            if (index == -1) {
                decoding = false;
            } else if (index != 0) {
                // Any index other than 0 or -1 goes to lhl.c, and then the method returns null
                // instead of a request.
                lhl.c(index);
                return null;
            } else {
                str = beginStructure.m(serialDescriptor, 0);
                // Bit 0 marks signature as read; if the element never appears, the mask stays 0
                // and str stays null when both reach the constructor.
                seenMask = 1;
            }
        }
        // The structure is closed after the loop and before construction, so the decoder's end
        // call always follows the last element read.
        beginStructure.c(serialDescriptor);
        return new ConfirmOperationRequest(seenMask, str);
    }

    @Override
    public final void serialize(q57 encoder, Object obj) {
        ConfirmOperationRequest value = (ConfirmOperationRequest) obj;
        value.getClass();
        poh serialDescriptor = descriptor;
        jf4 beginStructure = encoder.a(serialDescriptor);
        beginStructure.u(serialDescriptor, 0, value.signature);
        beginStructure.c(serialDescriptor);
    }
}
