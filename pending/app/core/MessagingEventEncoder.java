/*
 * Encodes a MessagingEvent by writing its event field as the one field messagingClientEvent,
 * through a shared singleton encoder.
 */
package app.core;

import java.io.IOException;
import java.util.HashMap;

public final class MessagingEventEncoder implements Encoder3 {
    public static final MessagingEventEncoder INSTANCE;

    public static final FieldDescriptor EVENT_DESCRIPTOR;

    static {
        INSTANCE = new MessagingEventEncoder();
        // Descriptor of the messagingClientEvent field, tagged with protobuf tag 1.
        HashMap map = StringBuilders.annotationMap(MessagingClientEvent.class, new ProtobufTag(1));
        // Built once in the static block, so every encode call reuses the same descriptor and its
        // copied annotation map.
        EVENT_DESCRIPTOR = new FieldDescriptor("messagingClientEvent", StringBuilders.unmodifiableCopy(map));
    }

    @Override
    public final void encode(final Object object, final Object dataEncoderContext)
            throws IOException {
        // Any object other than a MessagingEvent makes the cast throw ClassCastException.
        final MessagingEvent messagingEvent = (MessagingEvent) object;
        ((ValueWriter2) dataEncoderContext).writeObject(EVENT_DESCRIPTOR, messagingEvent.event);
    }
}
