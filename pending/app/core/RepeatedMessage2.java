/*
 * Protocol-buffer message with a single repeated field (field 1) of RepeatedMessageItem entries,
 * plus unrecognized fields kept as raw bytes. The parsing constructor reads tags until the input
 * ends, collects items into a private list and freezes it as unmodifiable, and copies unknown
 * fields to a side buffer. isInitialized and getSerializedSize cache their answers in fields, and
 * writeTo emits the items and then the unknown bytes.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RepeatedMessage2 extends GeneratedMessageBase {
    public static final MessageParser parser = new MessageParser(19);
    public static final RepeatedMessage2 DEFAULT_INSTANCE = new RepeatedMessage2();
    /**
     * Tri-state cache: -1 means not yet checked, 0 means known false and 1 means known true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means the size has not been computed yet; any other value is returned as is.
     */
    public int memoizedSize = -1;
    public final ByteSequence unknownFields;
    public List items;

    static {
        // The no-argument constructor does not set items, so the default instance is given the
        // empty list here.
        DEFAULT_INSTANCE.items = Collections.EMPTY_LIST;
    }

    public RepeatedMessage2(CodedInput input, ExtensionLookup extensions) {
        try {
            // Starts from the shared empty list, so a message with no field-1 entries never
            // allocates a list.
            this.items = Collections.EMPTY_LIST;
            ByteStringOutput output = new ByteStringOutput();
            CodedOutput unknownOutput = CodedOutput.newInstance(output, 1);
            int done = 0;
            // Becomes 1 once a private ArrayList replaces the shared empty list; only then is the
            // list wrapped as unmodifiable.
            int itemsMutable = 0;
            while (done == 0) {
                try {
                    try {
                        if (false) {
                            throw (ProtocolParseException) null;
                        }
                        int tag = input.readTag();
                        // A zero tag marks the end of input. That, or skipField returning false,
                        // ends the loop.
                        if (tag != 0) {
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the
                            // length-delimited form used for embedded messages.
                            if (tag == 10) {
                                if (itemsMutable != 1) {
                                    this.items = new ArrayList<>();
                                    itemsMutable = 1;
                                }
                                this.items.add(input.readMessage(RepeatedMessageItem.parser, extensions));
                                continue;
                            }
                            // Unrecognized fields are copied to unknownOutput, so they are written
                            // back out unchanged by writeTo.
                            if (input.skipField(tag, unknownOutput)) {
                                continue;
                            }
                        }
                        done = 1;
                    } catch (ProtocolParseException parseError) {
                        // The partly parsed message is attached to the error, so callers can
                        // inspect what was read before the failure.
                        parseError.unfinishedMessage = this;
                        throw parseError;
                    } catch (IOException ioError) {
                        ProtocolParseException parseError = new ProtocolParseException(ioError.getMessage());
                        parseError.unfinishedMessage = this;
                        throw parseError;
                    }
                } catch (Throwable error) {
                    // Before rethrowing, the list is frozen and unknownFields is assigned, so the
                    // unfinished message carried by the error is in the same final state as a
                    // completed one.
                    if (itemsMutable == 1) {
                        this.items = Collections.unmodifiableList(this.items);
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        unknownOutput.flush();
                    } catch (IOException flushError) {
                    } finally {
                        this.unknownFields = output.toByteString();
                    }
                    throw error;
                }
            }
            if (itemsMutable == 1) {
                this.items = Collections.unmodifiableList(this.items);
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                unknownOutput.flush();
            } catch (IOException flushError) {
            } finally {
                this.unknownFields = output.toByteString();
            }
        } catch (Throwable undeclared) {
            // Rethrows checked exceptions from the constructor without declaring them.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            return false;
        }
        // An empty list is initialized. Otherwise the first item that is not initialized caches
        // false, and if none fails, true is cached.
        for (int i = 0; i < this.items.size(); ++i) {
            if (!((RepeatedMessageItem)this.items.get(i)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        final int memoizedSize = this.memoizedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int n = 0;
        for (int i = 0; i < this.items.size(); ++i) {
            // Each item's size includes its field-1 tag and length prefix, not just the item body.
            n += CodedOutput.computeMessageSize(1, (AbstractMessage)this.items.get(i));
        }
        // The size is stored once and returned on later calls, so items and unknownFields must not
        // change after the first call.
        return this.memoizedSize = this.unknownFields.size() + n;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        // Returns an empty builder; toBuilder below copies this message into a fresh builder
        // through mergeFrom.
        final RepeatedMessageBuilder builder = new RepeatedMessageBuilder(1);
        builder.items = Collections.emptyList();
        return builder;
    }

    @Override
    public final MessageBuilder toBuilder() {
        final RepeatedMessageBuilder builder = new RepeatedMessageBuilder(1);
        builder.items = Collections.emptyList();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(final CodedOutput output) {
        // Called for its side effect of filling memoizedSize before anything is written.
        this.getSerializedSize();
        for (int i = 0; i < this.items.size(); ++i) {
            // Items are written in list order under field 1, and the unknown bytes follow them.
            output.writeMessage(1, (AbstractMessage)this.items.get(i));
        }
        output.writeRawBytes(this.unknownFields);
    }

    public RepeatedMessage2() {
        this.unknownFields = ByteSequence.EMPTY;
    }

    public RepeatedMessage2(final RepeatedMessageBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast do nothing at run time, so the original throwable propagates
        // unchanged and no value is ever returned.
        throw (T) thrown;
    }
}
