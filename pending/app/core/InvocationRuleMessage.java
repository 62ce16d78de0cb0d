/*
 * Protocol-buffer message with five fields: enum returnKind (field 1), repeated ArgumentRule rules
 * (2), ArgumentRule argumentRule (3), enum cardinality (4) and enum conditionKind (5). The parsing
 * constructor reads tags until the input ends. It sets a bit in bitField0 for each singular field
 * it sees and copies unrecognized fields and unknown enum numbers into unknownFields, which
 * writeTo emits again after the known fields. isInitialized and getSerializedSize cache their
 * results in the memoized fields, and writeTo computes the size before writing.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class InvocationRuleMessage extends AbstractMessage {
    public static final MessageParser PARSER = new MessageParser(12);
    public static final InvocationRuleMessage DEFAULT_INSTANCE;
    public ArgumentRule argumentRule;
    /**
     * Presence bits: 1 returnKind, 2 argumentRule, 4 cardinality, 8 conditionKind; rules has no
     * bit and is simply written element by element.
     */
    public int bitField0;
    public DeliveryGuarantee cardinality;
    public ConditionKind conditionKind;
    /**
     * -1 means not yet checked, 0 cached false, 1 cached true.
     */
    public byte memoizedInitialized = -1;
    /**
     * -1 until getSerializedSize first runs; afterwards holds the byte count.
     */
    public int memoizedSize = -1;
    public List rules;
    public ReturnKind returnKind;
    public final ByteString unknownFields;

    public InvocationRuleMessage(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            // Defaults are set before reading, so a field absent from the input reads as its zero
            // enum value, an empty list or the default ArgumentRule.
            this.returnKind = ReturnKind.RETURNS_CONSTANT;
            this.rules = Collections.EMPTY_LIST;
            this.argumentRule = ArgumentRule.DEFAULT_INSTANCE;
            this.cardinality = DeliveryGuarantee.AT_MOST_ONCE;
            this.conditionKind = ConditionKind.CONCLUSION_CONDITION;
            ByteStringOutput newOutput = new ByteStringOutput();
            // Unrecognized data is written to newOutput through this stream and becomes
            // unknownFields once flushed at the end.
            CodedOutputStream newInstance = CodedOutputStream.newInstance(newOutput, 1);
            boolean z = false;
            // Local flag: bit 2 is set once rules has been replaced by a fresh mutable list for
            // this parse.
            int i = 0;
            while (!z) {
                try {
                    try {
                        // Each tag is the field number times 8 plus the wire type: 8 is field 1
                        // varint, 18 field 2 length-delimited, 26 field 3, 32 field 4, 40 field 5,
                        // and 0 means the input ended.
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            z = true;
                        } else if (readTag == 8) {
                            int readEnum = codedInputStream.readEnum();
                            // An enum number with no constant, say 7, maps to null; the raw tag
                            // and number are then kept in unknownFields, and the presence bit
                            // stays clear.
                            ReturnKind returnKind2 = (readEnum == 0 ? ReturnKind.RETURNS_CONSTANT : readEnum == 1 ? ReturnKind.CALLS : readEnum == 2 ? ReturnKind.RETURNS_NOT_NULL : readEnum == 3 ? ReturnKind.RETURNS_RESULT_OF : null);
                            if (returnKind2 == null) {
                                newInstance.writeRawVarint32(readTag);
                                newInstance.writeRawVarint32(readEnum);
                            } else {
                                this.bitField0 |= 1;
                                this.returnKind = returnKind2;
                            }
                        } else if (readTag == 18) {
                            // The first field-2 record replaces the shared empty list and later
                            // ones append, so three such records give a three-element list.
                            if ((i & 2) != 2) {
                                this.rules = new ArrayList();
                                i |= 2;
                            }
                            this.rules.add(codedInputStream.readMessage(ArgumentRule.PARSER, extensionRegistryLite));
                        } else if (readTag == 26) {
                            ArgumentRuleBuilder argumentRuleBuilder = null;
                            // If field 3 appears more than once, the new message is merged into
                            // the earlier one through a builder instead of replacing it.
                            if ((this.bitField0 & 2) == 2) {
                                ArgumentRule argumentRule2 = this.argumentRule;
                                ArgumentRuleBuilder newBuilder = ArgumentRuleBuilder.newBuilder();
                                newBuilder.mergeFrom(argumentRule2);
                                argumentRuleBuilder = newBuilder;
                            }
                            ArgumentRule argumentRule3 = (ArgumentRule) codedInputStream.readMessage(ArgumentRule.PARSER, extensionRegistryLite);
                            this.argumentRule = argumentRule3;
                            if (argumentRuleBuilder != null) {
                                argumentRuleBuilder.mergeFrom(argumentRule3);
                                this.argumentRule = argumentRuleBuilder.build();
                            }
                            this.bitField0 |= 2;
                        } else if (readTag == 32) {
                            int readEnum2 = codedInputStream.readEnum();
                            DeliveryGuarantee deliveryGuarantee = (readEnum2 == 0 ? DeliveryGuarantee.AT_MOST_ONCE : readEnum2 == 1 ? DeliveryGuarantee.EXACTLY_ONCE : readEnum2 == 2 ? DeliveryGuarantee.AT_LEAST_ONCE : null);
                            if (deliveryGuarantee == null) {
                                newInstance.writeRawVarint32(readTag);
                                newInstance.writeRawVarint32(readEnum2);
                            } else {
                                this.bitField0 |= 4;
                                this.cardinality = deliveryGuarantee;
                            }
                        } else if (readTag == 40) {
                            int readEnum3 = codedInputStream.readEnum();
                            ConditionKind conditionKind2 = (readEnum3 == 0 ? ConditionKind.CONCLUSION_CONDITION : readEnum3 == 1 ? ConditionKind.RETURNS_CONDITION : readEnum3 == 2 ? ConditionKind.HOLDSIN_CONDITION : null);
                            if (conditionKind2 == null) {
                                newInstance.writeRawVarint32(readTag);
                                newInstance.writeRawVarint32(readEnum3);
                            } else {
                                this.bitField0 |= 8;
                                this.conditionKind = conditionKind2;
                            }
                        } else if (!codedInputStream.skipField(readTag, newInstance)) {
                            z = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception so callers can
                        // inspect what was read.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e2) {
                        // Other I/O failures are converted to InvalidProtocolBufferException with
                        // the same partial message attached.
                        InvalidProtocolBufferException r2 = new InvalidProtocolBufferException(e2.getMessage());
                        r2.unfinishedMessage = this;
                        throw r2;
                    }
                } catch (Throwable th) {
                    // On failure the same finishing steps run as on success, so the partial
                    // message has an unmodifiable rules list and its unknownFields before the
                    // exception propagates.
                    if ((i & 2) == 2) {
                        this.rules = Collections.unmodifiableList(this.rules);
                    }
                    try {
                        newInstance.flush();
                    } catch (IOException unused) {
                    } finally {
                        this.unknownFields = newOutput.toByteString();
                    }
                    throw th;
                }
            }
            // Only a list created during this parse is wrapped; otherwise rules is still
            // Collections.EMPTY_LIST, which is already immutable.
            if ((i & 2) == 2) {
                this.rules = Collections.unmodifiableList(this.rules);
            }
            try {
                newInstance.flush();
            } catch (IOException unused2) {
            } finally {
                this.unknownFields = newOutput.toByteString();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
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
        // Every rule must be initialized; argumentRule is checked only when bit 2 says it was set,
        // so an absent one does not fail the check.
        for (int i = 0; i < this.rules.size(); i++) {
            if (!((ArgumentRule) this.rules.get(i)).isInitialized()) {
                this.memoizedInitialized = 0;
                return false;
            }
        }
        if (!((this.bitField0 & 2) == 2) || this.argumentRule.isInitialized()) {
            this.memoizedInitialized = 1;
            return true;
        }
        this.memoizedInitialized = 0;
        return false;
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        // Example: with only returnKind = CALLS (number 1) present and no unknown fields, the
        // total is 2 bytes, one for the tag and one for the varint value.
        int i2 = 0;
        if ((this.bitField0 & 1) == 1) {
            i2 = 0 + CodedOutputStream.computeEnumSize(1, this.returnKind.value);
        }
        for (int i3 = 0; i3 < this.rules.size(); i3++) {
            i2 += CodedOutputStream.computeMessageSize(2, (MessageLite) this.rules.get(i3));
        }
        if ((this.bitField0 & 2) == 2) {
            i2 += CodedOutputStream.computeMessageSize(3, this.argumentRule);
        }
        if ((this.bitField0 & 4) == 4) {
            i2 += CodedOutputStream.computeEnumSize(4, this.cardinality.value);
        }
        int i4 = ((this.bitField0 & 8) == 8 ? i2 + CodedOutputStream.computeEnumSize(5, this.conditionKind.value) : i2) + this.unknownFields.size();
        this.memoizedSize = i4;
        return i4;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return InvocationRuleMessageBuilder.newBuilder();
    }

    @Override
    public final MessageBuilder toBuilder() {
        InvocationRuleMessageBuilder newBuilder = InvocationRuleMessageBuilder.newBuilder();
        newBuilder.mergeFrom(this);
        return newBuilder;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) {
        // Computing the size first caches memoizedSize before any bytes are written.
        getSerializedSize();
        // Fields are written in number order, each guarded by the same presence test used when
        // computing the size, so the written length matches getSerializedSize.
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream.writeEnum(1, this.returnKind.value);
        }
        for (int i = 0; i < this.rules.size(); i++) {
            codedOutputStream.writeMessage(2, (MessageLite) this.rules.get(i));
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutputStream.writeMessage(3, this.argumentRule);
        }
        if ((this.bitField0 & 4) == 4) {
            codedOutputStream.writeEnum(4, this.cardinality.value);
        }
        if ((this.bitField0 & 8) == 8) {
            codedOutputStream.writeEnum(5, this.conditionKind.value);
        }
        codedOutputStream.writeRawBytes(this.unknownFields);
    }

    public InvocationRuleMessage() {
        this.unknownFields = ByteString.EMPTY;
    }

    /**
     * This constructor itself assigns only unknownFields.
     */
    public InvocationRuleMessage(InvocationRuleMessageBuilder invocationRuleMessageBuilder) {
        this.unknownFields = invocationRuleMessageBuilder.unknownFields;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // The default instance keeps bitField0 at zero, an empty rules list and empty
        // unknownFields, so it serializes to zero bytes.
        InvocationRuleMessage invocationRuleMessage = new InvocationRuleMessage();
        DEFAULT_INSTANCE = invocationRuleMessage;
        invocationRuleMessage.returnKind = ReturnKind.RETURNS_CONSTANT;
        invocationRuleMessage.rules = Collections.EMPTY_LIST;
        invocationRuleMessage.argumentRule = ArgumentRule.DEFAULT_INSTANCE;
        invocationRuleMessage.cardinality = DeliveryGuarantee.AT_MOST_ONCE;
        invocationRuleMessage.conditionKind = ConditionKind.CONCLUSION_CONDITION;
    }
}
