/*
 * A Schema whose equality, hash code and serialized size depend only on a message's unknown-field
 * set. Merging is delegated to SchemaUtil with the FieldsChecker, and new instances come from the
 * default message.
 */
package app.core;

import java.util.Objects;

public final class MessageSchema implements Schema {

    public final MessageBase defaultInstance;
    public final FieldsChecker fieldsChecker;
    public final EmptyHolder3 schemaHelper;

    public MessageSchema(FieldsChecker fieldsChecker, EmptyHolder3 emptyHolder3, MessageBase messageBase) {
        this.fieldsChecker = fieldsChecker;
        // A null helper is rejected as soon as the schema is constructed.
        Objects.requireNonNull(emptyHolder3);
        this.schemaHelper = emptyHolder3;
        this.defaultInstance = messageBase;
    }

    @Override 
    public final void mergeMessages(Object obj, Object obj2) {
        SchemaUtil.mergeFields(this.fieldsChecker, obj, obj2);
    }

    @Override 
    public final void makeImmutable(Object obj) {
        FieldsChecker fieldsChecker = this.fieldsChecker;
        fieldsChecker.getClass();
        UnknownFieldSet unknownFieldSet = ((GeneratedMessage) obj).unknownFields;
        if (unknownFieldSet.mutable) {
            unknownFieldSet.mutable = false;
        }
        Objects.requireNonNull(this.schemaHelper);
        StringFormatter.raise(obj);
        throw null;
    }

    @Override 
    public final boolean isInitialized(Object obj) {
        Objects.requireNonNull(this.schemaHelper);
        StringFormatter.raise(obj);
        throw null;
    }

    @Override 
    public final GeneratedMessage newInstance() {
        MessageBase messageBase = this.defaultInstance;
        // A default that is not a GeneratedMessage is built through its builder, obtained with
        // newBuilderForType().
        return messageBase instanceof GeneratedMessage ? ((GeneratedMessage) messageBase).newMutableInstance() : messageBase.newBuilderForType().build();
    }

    @Override 
    public final int hashCodeOf(GeneratedMessage generatedMessage) {
        FieldsChecker fieldsChecker = this.fieldsChecker;
        fieldsChecker.getClass();
        // Only unknownFields feed the hash, which matches fieldsEqual below, so messages that
        // compare equal also hash equal.
        return generatedMessage.unknownFields.hashCode();
    }

    @Override 
    public final boolean fieldsEqual(GeneratedMessage generatedMessage, GeneratedMessage generatedMessage2) {
        FieldsChecker fieldsChecker = this.fieldsChecker;
        fieldsChecker.getClass();
        return generatedMessage.unknownFields.equals(generatedMessage2.unknownFields);
    }

    @Override 
    public final int serializedSize(GeneratedMessage generatedMessage) {
        FieldsChecker fieldsChecker = this.fieldsChecker;
        fieldsChecker.getClass();
        UnknownFieldSet unknownFieldSet = generatedMessage.unknownFields;
        // A cachedSize of -1 means the size has not been computed yet. Any other value is returned
        // without walking the entries.
        int i = unknownFieldSet.cachedSize;
        if (i != -1) {
            return i;
        }
        int size = 0;
        for (int index = 0; index < unknownFieldSet.count; index++) {
            // Shifting the tag right by 3 drops its low three bits; for example, a tag of 83 gives
            // a typeId of 10.
            int typeId = unknownFieldSet.tags[index] >>> 3;
            FieldValue fieldValue = (FieldValue) unknownFieldSet.objects[index];
            // Each entry costs two field-1 tags, one field-2 tag, the varint size of typeId, and
            // the size of the value encoded as field 3.
            int groupTagsSize = CodedSizes.tagSize(1) * 2;
            int typeIdTagSize = CodedSizes.tagSize(2);
            int headerSize = CodedSizes.varintSize(typeId) + typeIdTagSize + groupTagsSize;
            size += CodedSizes.fieldSize(3, fieldValue) + headerSize;
        }
        // The total is stored, so later calls return it without looping.
        unknownFieldSet.cachedSize = size;
        return size;
    }

    @Override 
    public final void writeTo(Object obj, ObjectHolder reader) {
        Objects.requireNonNull(this.schemaHelper);
        StringFormatter.raise(obj);
        throw null;
    }

    @Override 
    public final void readFrom(Object obj, InputSource input, ExtensionLookup extensions) {
        FieldsChecker fieldsChecker = this.fieldsChecker;
        fieldsChecker.getClass();
        FieldsChecker.prepare(obj);
        Objects.requireNonNull(this.schemaHelper);
        obj.getClass();
        throw new ClassCastException();
    }
}
