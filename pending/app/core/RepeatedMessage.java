/*
 * A protocol-buffer message with one repeated field, number 1, holding RepeatedMessageItem
 * messages. The parsing constructor reads tags from a ProtoInput and collects the items into a
 * list that is made unmodifiable once reading stops. It keeps every unrecognized field as raw
 * bytes in unknownFields, so they are written back unchanged. getSerializedSize caches its result,
 * and writeTo calls it before emitting the items followed by the unknown bytes.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RepeatedMessage extends ProtoMessage {
    public static final MessageParser PARSER = new MessageParser(29);
    public static final RepeatedMessage DEFAULT_INSTANCE = new RepeatedMessage();

    public List items;
    public final ByteData unknownFields;
    /**
     * -1 means not yet checked; 1 means the check has run and passed.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 marks the size as not yet computed.
     */
    public int memoizedSerializedSize = -1;

    static {
        // The no-argument constructor leaves items null, so the shared default instance is given
        // an empty list here.
        DEFAULT_INSTANCE.items = Collections.EMPTY_LIST;
    }

    public RepeatedMessage() {
        this.unknownFields = ByteData.EMPTY;
    }

    public RepeatedMessage(ProtoInput input, ProtoExtensionRegistry extensionRegistry) {
        try {
            this.items = Collections.EMPTY_LIST;
            ByteDataOutput outputUnknownFields = new ByteDataOutput();
            ProtoOutput codedOutput = ProtoOutput.newInstance(outputUnknownFields, 1);
            int mutableCount = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        // Tag 10 is field 1 with the length-delimited wire type, (1 << 3) | 2,
                        // which is how each embedded item is encoded.
                        case 10: {
                            // The list starts as the shared immutable empty list; bit 1 records
                            // that a mutable ArrayList has replaced it, so the ArrayList is
                            // created on the first item only.
                            if ((mutableCount & 1) != 1) {
                                this.items = new ArrayList();
                                mutableCount |= 1;
                            }
                            this.items.add(input.readMessage(RepeatedMessageItem.PARSER, extensionRegistry));
                            break;
                        }
                        default: {
                            // skipField copies the unknown field into codedOutput; a false result
                            // ends the loop, as happens for an end-group tag.
                            if (!input.skipField(tag, codedOutput)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (ProtoParseException invalidProtocolBufferException) {
                // Attaches the partly filled message so the caller can inspect what was read
                // before the failure.
                invalidProtocolBufferException.unfinishedMessage = this;
                throw invalidProtocolBufferException;
            } catch (IOException e) {
                ProtoParseException wrapped = new ProtoParseException(e.getMessage());
                wrapped.unfinishedMessage = this;
                throw wrapped;
            } finally {
                // Runs on success and failure alike, so even a partly parsed message never exposes
                // a mutable list.
                if ((mutableCount & 1) == 1) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                try {
                    // Flushing moves the buffered unknown-field bytes into outputUnknownFields; a
                    // flush error is swallowed, so unknownFields is still assigned.
                    codedOutput.flush();
                } catch (IOException iOException) {
                } finally {
                    this.unknownFields = outputUnknownFields.toByteData();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public RepeatedMessage(MessageBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    @Override
    public final boolean isInitialized() {
        // With no required fields the check always succeeds; the byte only records that it has
        // run.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        int index = 0;
        // Each item costs its tag byte, its length varint and its own size; for example, two items
        // of 3 bytes each give 2 × (1 + 1 + 3) = 10 bytes before the unknown fields are added.
        while (index < this.items.size()) {
            size += ProtoOutput.computeMessageSize(1, (AbstractProtoMessage) this.items.get(index));
            index++;
        }
        return this.memoizedSerializedSize = this.unknownFields.size() + size;
    }

    @Override
    public final ProtoBuilder newBuilderForType() {
        MessageBuilder builder = new MessageBuilder(2);
        builder.items = Collections.EMPTY_LIST;
        return builder;
    }

    @Override
    public final ProtoBuilder toBuilder() {
        MessageBuilder builder = new MessageBuilder(2);
        builder.items = Collections.EMPTY_LIST;
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(ProtoOutput output) {
        // Called for its side effect of caching sizes before the item lengths are written.
        this.getSerializedSize();
        List items = this.items;
        int i = 0;
        while (i < items.size()) {
            output.writeMessage(1, (AbstractProtoMessage) items.get(i));
            i++;
        }
        // Unknown fields go last, after all items, so bytes that were not understood survive a
        // parse and rewrite.
        output.writeRawBytes(this.unknownFields);
    }

    public final MessageBuilder toMessageBuilder() {
        MessageBuilder builder = new MessageBuilder(2);
        builder.items = Collections.EMPTY_LIST;
        builder.mergeFrom(this);
        return builder;
    }

    // Rethrows checked parse errors without declaring them on the constructor.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
