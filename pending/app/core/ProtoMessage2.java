/*
 * Parses, validates, sizes and writes one extendable protobuf-style message with an int field 1,
 * repeated message fields 2, 3 and 32, and a repeated int field 31. The parsing constructor fills
 * the lists from an InputReader, freezes them and keeps unrecognised bytes as unknownFields.
 * isInitialized and getSerializedSize memoize their results. writeTo emits fields in number order,
 * then extensions, then the unknown bytes. Builders come from ProtoMessage2Builder, and
 * DEFAULT_INSTANCE is the shared instance with empty lists.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoMessage2 extends ExtendableMessage {
    public static final MessageParser PARSER = new MessageParser(10);
    public static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();
    /**
     * Is -1 until isInitialized first runs, then holds 1 for true or 0 for false.
     */
    public byte memoizedInitialized = -1;
    /**
     * Is -1 until getSerializedSize first runs; later calls return the stored value without
     * recomputing.
     */
    public int memoizedSize = -1;
    public final ByteSequence unknownFields;
    public int syntax_;
    public List options_;
    /**
     * Bit 1 records that field 1 was read. Only then is syntax_ sized and written.
     */
    public int bitField0;
    public List packedNumbers_;
    public List extensions_;
    public List items_;

    static {
        // The no-arg constructor leaves the lists unset, so this block gives the default instance
        // its syntax_ default and the shared empty lists.
        DEFAULT_INSTANCE.syntax_ = 6;
        List list = Collections.EMPTY_LIST;
        DEFAULT_INSTANCE.items_ = list;
        DEFAULT_INSTANCE.packedNumbers_ = list;
        DEFAULT_INSTANCE.extensions_ = list;
        DEFAULT_INSTANCE.options_ = list;
    }

    // Reads the fields from the input until tag 0; unrecognised tags are kept as unknown fields.
    public ProtoMessage2(InputReader input, RegistryLookup registry) {
        try {
            this.syntax_ = 6;
            // All four lists start as the shared immutable empty list. A list is swapped for a new
            // ArrayList only on its first entry, so a message with no entries allocates nothing.
            List list = Collections.EMPTY_LIST;
            this.items_ = list;
            this.packedNumbers_ = list;
            this.extensions_ = list;
            this.options_ = list;
            ByteStringOutput bytes = new ByteStringOutput();
            OutputWriter output = OutputWriter.newInstance(bytes, 1);
            boolean done = false;
            // mutableBits records which lists were replaced: 2 for items, 16 for options, 4 for
            // packedNumbers and 8 for extensions. Only those lists are wrapped as unmodifiable at
            // the end.
            int mutableBits = 0;
            while (!done) {
                try {
                    try {
                        try {
                            int rawVarint32 = input.readTag();
                            // Tag 0 ends the loop. Tags follow the wire format, field number times
                            // 8 plus wire type: 8 is field 1 as a varint, 18 and 26 are fields 2
                            // and 3 as messages, 248 and 250 are field 31 unpacked and packed, and
                            // 258 is field 32.
                            if (rawVarint32 != 0) {
                                if (rawVarint32 != 8) {
                                    if (rawVarint32 == 18) {
                                        if ((mutableBits & 2) != 2) {
                                            this.items_ = new ArrayList();
                                            mutableBits |= 2;
                                        }
                                        this.items_.add(input.readMessage(ItemMessage.PARSER, registry));
                                    } else if (rawVarint32 == 26) {
                                        if ((mutableBits & 16) != 16) {
                                            this.options_ = new ArrayList();
                                            mutableBits |= 16;
                                        }
                                        this.options_.add(input.readMessage(OptionMessage.PARSER, registry));
                                    } else if (rawVarint32 == 248) {
                                        if ((mutableBits & 4) != 4) {
                                            this.packedNumbers_ = new ArrayList();
                                            mutableBits |= 4;
                                        }
                                        this.packedNumbers_.add(Integer.valueOf(input.readInt()));
                                    } else if (rawVarint32 == 250) {
                                        // Packed form: the length prefix becomes a limit, ints are
                                        // read until it is reached, and then the previous limit is
                                        // restored. For example, a 3-byte payload holding 1, 2 and
                                        // 3 adds three entries.
                                        int limit = input.pushLimit(input.readInt());
                                        // An empty packed payload leaves the list untouched, so
                                        // the list is allocated only when at least one value
                                        // follows.
                                        if ((mutableBits & 4) != 4 && input.bytesUntilLimit() > 0) {
                                            this.packedNumbers_ = new ArrayList();
                                            mutableBits |= 4;
                                        }
                                        while (input.bytesUntilLimit() > 0) {
                                            this.packedNumbers_.add(Integer.valueOf(input.readInt()));
                                        }
                                        input.popLimit(limit);
                                    } else if (rawVarint32 == 258) {
                                        if ((mutableBits & 8) != 8) {
                                            this.extensions_ = new ArrayList();
                                            mutableBits |= 8;
                                        }
                                        this.extensions_.add(input.readMessage(ExtensionMessage.PARSER, registry));
                                    } else if (!parseUnknownField(input, output, registry, rawVarint32)) {
                                        done = true;
                                    }
                                } else {
                                    // If field 1 appears more than once, each occurrence
                                    // overwrites syntax_, so the last value read wins.
                                    this.bitField0 |= 1;
                                    this.syntax_ = input.readInt();
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidMessageException e) {
                            e.unfinishedMessage = this;
                            throw e;
                        } catch (IOException e2) {
                            InvalidMessageException invalidMessage = new InvalidMessageException(e2.getMessage());
                            invalidMessage.unfinishedMessage = this;
                            throw invalidMessage;
                        }
                    } catch (Throwable failure) {
                        if ((mutableBits & 2) == 2) {
                            this.items_ = Collections.unmodifiableList(this.items_);
                        }
                        if ((mutableBits & 16) == 16) {
                            this.options_ = Collections.unmodifiableList(this.options_);
                        }
                        if ((mutableBits & 4) == 4) {
                            this.packedNumbers_ = Collections.unmodifiableList(this.packedNumbers_);
                        }
                        if ((mutableBits & 8) == 8) {
                            this.extensions_ = Collections.unmodifiableList(this.extensions_);
                        }
                        try {
                            output.flush();
                        } catch (IOException unused) {
                        } finally {
                            this.unknownFields = bytes.toByteSequence();
                        }
                        makeExtensionsImmutable();
                        throw failure;
                    }
                } catch (Throwable rethrown) {
                    throw rethrow(rethrown);
                }
            }
            // Normal end of input applies the same freezing as the failure path.
            if ((mutableBits & 2) == 2) {
                this.items_ = Collections.unmodifiableList(this.items_);
            }
            if ((mutableBits & 16) == 16) {
                this.options_ = Collections.unmodifiableList(this.options_);
            }
            if ((mutableBits & 4) == 4) {
                this.packedNumbers_ = Collections.unmodifiableList(this.packedNumbers_);
            }
            if ((mutableBits & 8) == 8) {
                this.extensions_ = Collections.unmodifiableList(this.extensions_);
            }
            // A failed flush is ignored; unknownFields is still taken from whatever bytes reached
            // the buffer.
            try {
                output.flush();
            } catch (IOException unused2) {
            } finally {
                this.unknownFields = bytes.toByteSequence();
            }
            makeExtensionsImmutable();
        } catch (Throwable failure) {
            throw rethrow(failure);
        }
    }

    @Override
    public final SerializableMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // Checks the nested messages of fields 2, 32 and 3, then the extensions. The first failure
        // stores 0, and only a full pass stores 1.
        for (int i = 0; i < this.items_.size(); i++) {
            if (!((ItemMessage) this.items_.get(i)).isInitialized()) {
                this.memoizedInitialized = (byte) 0;
                return false;
            }
        }
        for (int i2 = 0; i2 < this.extensions_.size(); i2++) {
            if (!((ExtensionMessage) this.extensions_.get(i2)).isInitialized()) {
                this.memoizedInitialized = (byte) 0;
                return false;
            }
        }
        for (int i3 = 0; i3 < this.options_.size(); i3++) {
            if (!((OptionMessage) this.options_.get(i3)).isInitialized()) {
                this.memoizedInitialized = (byte) 0;
                return false;
            }
        }
        if (!extensionsAreInitialized()) {
            this.memoizedInitialized = (byte) 0;
            return false;
        }
        this.memoizedInitialized = (byte) 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int total = (this.bitField0 & 1) == 1 ? OutputWriter.computeIntSize(1, this.syntax_) : 0;
        for (int i2 = 0; i2 < this.items_.size(); i2++) {
            total += OutputWriter.computeMessageSize(2, (SerializableMessage) this.items_.get(i2));
        }
        for (int i3 = 0; i3 < this.options_.size(); i3++) {
            total += OutputWriter.computeMessageSize(3, (SerializableMessage) this.options_.get(i3));
        }
        // Field 31 values are sized without tags first. For values 1 and 300 that is 1 + 2 = 3
        // bytes, the two tags below add 4, giving 7.
        int numbersSize = 0;
        for (int i4 = 0; i4 < this.packedNumbers_.size(); i4++) {
            numbersSize += OutputWriter.computeIntSizeNoTag(((Integer) this.packedNumbers_.get(i4)).intValue());
        }
        // Every entry of field 31 is written with a two-byte tag.
        int size = numbersSize + (this.packedNumbers_.size() * 2) + total;
        for (int i5 = 0; i5 < this.extensions_.size(); i5++) {
            size += OutputWriter.computeMessageSize(32, (SerializableMessage) this.extensions_.get(i5));
        }
        // Extension bytes and preserved unknown bytes are added last, and the total is stored for
        // later calls.
        int withExtensions = extensionsSerializedSize() + size;
        int size2 = this.unknownFields.size() + withExtensions;
        this.memoizedSize = size2;
        return size2;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return ProtoMessage2Builder.create();
    }

    @Override
    public final MessageBuilder toBuilder() {
        ProtoMessage2Builder builder = ProtoMessage2Builder.create();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(OutputWriter output) {
        // Computing the size first fills memoizedSize before any bytes are written.
        getSerializedSize();
        CallbackDelegate callbackDelegate = new CallbackDelegate(this);
        // The write order matches getSerializedSize: field 1 only if it was read, then 2 and 3,
        // then one tagged field 31 entry per number, then 32.
        if ((this.bitField0 & 1) == 1) {
            output.writeInt(1, this.syntax_);
        }
        for (int i = 0; i < this.items_.size(); i++) {
            output.writeMessage(2, (SerializableMessage) this.items_.get(i));
        }
        for (int i2 = 0; i2 < this.options_.size(); i2++) {
            output.writeMessage(3, (SerializableMessage) this.options_.get(i2));
        }
        for (int i3 = 0; i3 < this.packedNumbers_.size(); i3++) {
            output.writeInt(31, ((Integer) this.packedNumbers_.get(i3)).intValue());
        }
        for (int i4 = 0; i4 < this.extensions_.size(); i4++) {
            output.writeMessage(32, (SerializableMessage) this.extensions_.get(i4));
        }
        // Extensions are written through the CallbackDelegate with the bound 19000, and then the
        // preserved unknown bytes are copied unchanged.
        callbackDelegate.writeUntil(19000, output);
        output.writeRaw(this.unknownFields);
    }

    public ProtoMessage2() {
        this.unknownFields = ByteSequence.EMPTY;
    }

    public ProtoMessage2(ProtoMessage2Builder builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    /**
     * Throws the given Throwable unchanged. The unchecked generic cast lets checked exceptions
     * pass through methods that do not declare them, and the RuntimeException return type allows
     * callers to write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
