/*
 * Builds and merges a protocol-buffer style message with two repeated lists, three nested messages
 * and a set of scalar fields. The builder's bitField records which fields were set and whether
 * each list is a private mutable copy. buildPartialMessage turns it into the message's presence
 * bits, shifted down by one, and freezes the lists. mergeFromMessage folds another message in
 * field by field. The stream mergeFrom parses a message and then merges it, keeping the partial
 * data when parsing fails.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoMessageBuilder extends ExtendableProtoBuilder {
    /**
     * Shared with messages until bit 16384 is set; only then is it a mutable list owned by this
     * builder.
     */
    public List extraItems;
    public boolean hasFlag;
    public ProtoMessage nestedOne;
    /**
     * Bits 1 and 16384 mark the two lists as owned copies. Bits 2 through 8192 mark hasFlag
     * through valueEight as set, in field order.
     */
    public int bitField;
    public int flagsValue;
    /**
     * Follows the same ownership rule as extraItems, guarded by bit 1.
     */
    public List items;
    public int valueEight;
    public int valueFive;
    public int valueFour;
    public int valueSeven;
    public int valueSix;
    public int valueThree;
    public int valueTwo;
    public ProtoMessage nestedTwo;
    public ProtoMessage nestedThree;
    public int valueOne;

    /**
     * Starts with empty lists, default nested messages and a bitField of zero.
     */
    public static ProtoMessageBuilder create() {
        ProtoMessageBuilder protoMessageBuilder = new ProtoMessageBuilder();
        List list = Collections.EMPTY_LIST;
        protoMessageBuilder.items = list;
        protoMessageBuilder.nestedOne = ProtoMessage.DEFAULT_INSTANCE;
        protoMessageBuilder.nestedTwo = ProtoMessage.DEFAULT_INSTANCE;
        protoMessageBuilder.nestedThree = ProtoMessage.DEFAULT_INSTANCE;
        protoMessageBuilder.extraItems = list;
        return protoMessageBuilder;
    }

    /**
     * Throws ProtoStateException when the partial message reports that it is not initialized.
     */
    @Override
    public final AbstractProtoMessage build() {
        ProtoMessage message = buildPartialMessage();
        if (!message.isInitialized())
            throw new ProtoStateException(19);
        return message;
    }

    @Override
    public final Object clone() {
        // Copies by merging a snapshot into a fresh builder. Building the snapshot also freezes
        // this builder's lists, so its next list merge copies them first.
        ProtoMessageBuilder protoMessageBuilder = create();
        protoMessageBuilder.mergeFromMessage(buildPartialMessage());
        return protoMessageBuilder;
    }

    @Override
    public final ProtoBuilder mergeFrom(ProtoInput input, ProtoExtensionRegistry extensionRegistry) {
        try {
            ProtoMessage unfinished = null;
            ProtoMessage parsed;
            try {
                try {
                    if (false) {
                        throw (ProtoParseException) null;
                    }
                    parsed = new ProtoMessage(input, extensionRegistry);
                } catch (ProtoParseException e) {
                    // A parse failure carries the message read so far, which is merged before the
                    // exception propagates.
                    unfinished = (ProtoMessage) e.unfinishedMessage;
                    throw e;
                }
            } catch (Throwable th) {
                // Keep whatever was read before the failure
                if (unfinished != null) {
                    mergeFromMessage(unfinished);
                }
                throw th;
            }
            mergeFromMessage(parsed);
            return this;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final ProtoBuilder mergeFrom(ProtoMessageLite other) {
        return mergeFromMessage((ProtoMessage) other);
    }

    /**
     * Every field value is copied whether or not its bit is set; only the presence bits decide
     * which fields are reported as set.
     */
    public final ProtoMessage buildPartialMessage() {
        ProtoMessage message = new ProtoMessage(this);
        int i = this.bitField;
        int i2 = 1;
        // The list is wrapped as unmodifiable and the ownership bit is cleared, so this builder
        // and the message share it and a later add makes a new copy first.
        if ((i & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= -2;
        }
        message.items = this.items;
        // Builder bits shift down one place, so builder bit 2 becomes message bit 1. A bitField of
        // 6 (hasFlag and flagsValue set) gives the message a bitField of 3.
        if ((i & 2) != 2) {
            i2 = 0;
        }
        message.hasFlag = this.hasFlag;
        if ((i & 4) == 4) {
            i2 |= 2;
        }
        message.flagsValue = this.flagsValue;
        if ((i & 8) == 8) {
            i2 |= 4;
        }
        message.nestedOne = this.nestedOne;
        if ((i & 16) == 16) {
            i2 |= 8;
        }
        message.valueOne = this.valueOne;
        if ((i & 32) == 32) {
            i2 |= 16;
        }
        message.valueTwo = this.valueTwo;
        if ((i & 64) == 64) {
            i2 |= 32;
        }
        message.valueThree = this.valueThree;
        if ((i & 128) == 128) {
            i2 |= 64;
        }
        message.valueFour = this.valueFour;
        if ((i & 256) == 256) {
            i2 |= 128;
        }
        message.valueFive = this.valueFive;
        if ((i & 512) == 512) {
            i2 |= 256;
        }
        message.nestedTwo = this.nestedTwo;
        if ((i & 1024) == 1024) {
            i2 |= 512;
        }
        message.valueSix = this.valueSix;
        if ((i & 2048) == 2048) {
            i2 |= 1024;
        }
        message.nestedThree = this.nestedThree;
        if ((i & 4096) == 4096) {
            i2 |= 2048;
        }
        message.valueSeven = this.valueSeven;
        if ((i & 8192) == 8192) {
            i2 |= 4096;
        }
        message.valueEight = this.valueEight;
        if ((this.bitField & 16384) == 16384) {
            this.extraItems = Collections.unmodifiableList(this.extraItems);
            this.bitField &= -16385;
        }
        message.extraItems = this.extraItems;
        // Bits 1 and 16384 never reach the message; they only track list ownership.
        message.bitField = i2;
        return message;
    }

    public final ProtoMessageBuilder mergeFromMessage(ProtoMessage message) {
        // Merging the default instance changes nothing.
        if (message == ProtoMessage.DEFAULT_INSTANCE) {
            return this;
        }
        if (!message.items.isEmpty()) {
            List<?> list = message.items;
            // An empty list adopts the other message's list directly, without copying. A non-empty
            // one is copied into an ArrayList once and then appended to, so merging [c] into [a,
            // b] gives [a, b, c].
            if (this.items.isEmpty()) {
                this.items = list;
                this.bitField &= -2;
            } else {
                if ((this.bitField & 1) != 1) {
                    this.items = new ArrayList<>(this.items);
                    this.bitField |= 1;
                }
                this.items.addAll(list);
            }
        }
        int i = message.bitField;
        if ((i & 1) == 1) {
            boolean z = message.hasFlag;
            this.bitField |= 2;
            this.hasFlag = z;
        }
        if ((i & 2) == 2) {
            int i2 = message.flagsValue;
            this.bitField |= 4;
            this.flagsValue = i2;
        }
        if ((i & 4) == 4) {
            ProtoMessage nested = message.nestedOne;
            // A nested value that is already set and not the default is merged field by field
            // through its own builder; otherwise the incoming value simply replaces it.
            if ((this.bitField & 8) != 8 || this.nestedOne == ProtoMessage.DEFAULT_INSTANCE) {
                this.nestedOne = nested;
            } else {
                ProtoMessageBuilder protoMessageBuilder = ProtoMessage.newBuilder(this.nestedOne);
                protoMessageBuilder.mergeFromMessage(nested);
                this.nestedOne = protoMessageBuilder.buildPartialMessage();
            }
            this.bitField |= 8;
        }
        // Scalars present in the message overwrite the builder's values and mark them as set.
        if ((message.bitField & 8) == 8) {
            int i3 = message.valueOne;
            this.bitField |= 16;
            this.valueOne = i3;
        }
        if (message.hasValueTwo()) {
            int i4 = message.valueTwo;
            this.bitField |= 32;
            this.valueTwo = i4;
        }
        int i5 = message.bitField;
        if ((i5 & 32) == 32) {
            int i6 = message.valueThree;
            this.bitField |= 64;
            this.valueThree = i6;
        }
        if ((i5 & 64) == 64) {
            int i7 = message.valueFour;
            this.bitField |= 128;
            this.valueFour = i7;
        }
        if ((i5 & 128) == 128) {
            int i8 = message.valueFive;
            this.bitField |= 256;
            this.valueFive = i8;
        }
        if ((i5 & 256) == 256) {
            ProtoMessage nested2 = message.nestedTwo;
            if ((this.bitField & 512) != 512 || this.nestedTwo == ProtoMessage.DEFAULT_INSTANCE) {
                this.nestedTwo = nested2;
            } else {
                ProtoMessageBuilder protoMessageBuilder2 = ProtoMessage.newBuilder(this.nestedTwo);
                protoMessageBuilder2.mergeFromMessage(nested2);
                this.nestedTwo = protoMessageBuilder2.buildPartialMessage();
            }
            this.bitField |= 512;
        }
        int i9 = message.bitField;
        if ((i9 & 512) == 512) {
            int i10 = message.valueSix;
            this.bitField |= 1024;
            this.valueSix = i10;
        }
        if ((i9 & 1024) == 1024) {
            ProtoMessage nested3 = message.nestedThree;
            if ((this.bitField & 2048) != 2048 || this.nestedThree == ProtoMessage.DEFAULT_INSTANCE) {
                this.nestedThree = nested3;
            } else {
                ProtoMessageBuilder protoMessageBuilder3 = ProtoMessage.newBuilder(this.nestedThree);
                protoMessageBuilder3.mergeFromMessage(nested3);
                this.nestedThree = protoMessageBuilder3.buildPartialMessage();
            }
            this.bitField |= 2048;
        }
        int i11 = message.bitField;
        if ((i11 & 2048) == 2048) {
            int i12 = message.valueSeven;
            this.bitField |= 4096;
            this.valueSeven = i12;
        }
        if ((i11 & 4096) == 4096) {
            int i13 = message.valueEight;
            this.bitField |= 8192;
            this.valueEight = i13;
        }
        if (!message.extraItems.isEmpty()) {
            List<?> list2 = message.extraItems;
            if (this.extraItems.isEmpty()) {
                this.extraItems = list2;
                this.bitField &= -16385;
            } else {
                if ((this.bitField & 16384) != 16384) {
                    this.extraItems = new ArrayList<>(this.extraItems);
                    this.bitField |= 16384;
                }
                this.extraItems.addAll(list2);
            }
        }
        // Extension fields and unknown fields are appended after the known fields.
        mergeExtensionFields(message);
        unknownFields = unknownFields.concat(message.unknownFields);
        return this;
    }

    /**
     * The unchecked cast lets a checked throwable pass out of methods that do not declare it,
     * without wrapping it.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
