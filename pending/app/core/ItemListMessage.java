/*
 * Holds a protobuf-lite message with a repeated field 1 of Item messages, an optional int32 count
 * in field 2, and any unrecognised fields kept as raw bytes. The stream constructor turns wire
 * tags into these fields. isInitialized and getSerializedSize cache their results in fields that
 * start at -1 until the first computation. writeTo emits the fields in number order and then the
 * preserved unknown bytes. Builders come from ItemListBuilder, and newBuilder seeds one from an
 * existing message.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListMessage extends BaseLiteMessage {
    /**
     * Shared empty instance: the static block gives it an empty item list and count -1, with no
     * presence bit set.
     */
    public static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();
    public static final MessageParser PARSER = new MessageParser(26);
    /**
     * -1 means not yet checked, 0 means known false and 1 means known true.
     */
    public byte memoizedIsInitialized;
    public int memoizedSerializedSize;
    public final UnknownFieldSet unknownFields;
    public List items;
    public int count;
    /**
     * Bit 1 records that count was present on the wire, and count is serialized only when it is
     * set.
     */
    public int bitField0;

    static {
        DEFAULT_INSTANCE.items = Collections.EMPTY_LIST;
        DEFAULT_INSTANCE.count = -1;
    }

    public ItemListMessage() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    public ItemListMessage(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        try {
            this.items = Collections.EMPTY_LIST;
            this.count = -1;
            ByteStringOutput output = new ByteStringOutput();
            CodedOutputStream newInstance = CodedOutputStream.newInstance(output, 1);
            boolean done = false;
            boolean itemsMutable = false;
            try {
                while (!done) {
                    try {
                        // A tag packs the field number and wire type as number*8+type: 10 is field
                        // 1 length-delimited, 16 is field 2 varint, and 0 marks the end of input.
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 10) {
                            // The list starts as the shared empty list and becomes a fresh
                            // ArrayList only on the first item, so a message without items
                            // allocates no list.
                            if (!itemsMutable) {
                                this.items = new ArrayList();
                                itemsMutable = true;
                            }
                            this.items.add(codedInputStream.readMessage(Item.PARSER, extensionRegistryLite));
                        } else if (readTag == 16) {
                            this.bitField0 |= 1;
                            this.count = codedInputStream.readInt32();
                        } else if (!codedInputStream.skipField(readTag, newInstance)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly parsed message is attached so a caller can inspect what was
                        // read before the failure.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e2) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                        invalidProtocolBufferException.unfinishedMessage = this;
                        throw invalidProtocolBufferException;
                    }
                }
            } finally {
                // This runs even when parsing fails, so on every path the list is frozen and
                // unknownFields is assigned.
                if (itemsMutable) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                try {
                    newInstance.flush();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = output.toByteString();
                }
            }
        } catch (Throwable thrown) {
            // Rethrows whatever was caught, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    public static ItemListBuilder newBuilder(ItemListMessage itemListMessage) {
        ItemListBuilder newBuilder = ItemListBuilder.create();
        newBuilder.mergeFrom(itemListMessage);
        return newBuilder;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // Stops at the first uninitialized item; an empty list counts as initialized.
        for (int i = 0; i < this.items.size(); i++) {
            if (!((Item) this.items.get(i)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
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
        int total = 0;
        for (int i = 0; i < this.items.size(); i++) {
            total += CodedOutputStream.computeMessageSize(1, (SerializableMessage) this.items.get(i));
        }
        // Count adds its size only when the presence bit is set. For example, count 5 costs one
        // tag byte plus one varint byte, 2 bytes in all.
        int withCount = (this.bitField0 & 1) == 1 ? total + CodedOutputStream.computeInt32Size(2, this.count) : total;
        return this.memoizedSerializedSize = this.unknownFields.size() + withCount;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return ItemListBuilder.create();
    }

    @Override
    public final MessageBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) {
        // Called only to fill the size cache; the returned value is discarded.
        getSerializedSize();
        for (int i = 0; i < this.items.size(); i++) {
            codedOutputStream.writeMessage(1, (SerializableMessage) this.items.get(i));
        }
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream.writeInt32(2, this.count);
        }
        // Unknown bytes are written last, after both known fields.
        codedOutputStream.writeRawBytes(this.unknownFields);
    }

    public ItemListMessage(ItemListBuilder itemListBuilder) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = itemListBuilder.unknownFields;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
