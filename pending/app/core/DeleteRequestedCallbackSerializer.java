package app.core;

public final class DeleteRequestedCallbackSerializer implements PluginSerializer {
    public static final DeleteRequestedCallbackSerializer instance = new DeleteRequestedCallbackSerializer();
    private static final DescriptorSchema descriptor;

    static {
        PluginDescriptorBase descriptorBuilder = new PluginDescriptorBase("org.galtalin.callback.impl.data.model.request.DeleteRequestedCallbackRequestWithGuid.Data", instance, 1);
        descriptorBuilder.addElement("Guid", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        return new ValueSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(NoneValue.instance)};
    }

    @Override
    public final Object deserialize(Decoder2 decoder) {
        DescriptorSchema serialDescriptor = descriptor;
        StructureDecoder beginStructure = decoder.decodeStructure(serialDescriptor);
        boolean reading = true;
        String guid = null;
        int seenMask = 0;
        while (reading) {
            int elementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (elementIndex == -1) {
                reading = false;
            } else {
                if (elementIndex != 0) {
                    Logger4.throwUnknownField(elementIndex);
                    return null;
                }
                guid = (String) beginStructure.decodeSerializableElement(serialDescriptor, 0, NoneValue.instance, guid);
                seenMask = 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new DeleteRequestedCallbackData(seenMask, guid);
    }

    @Override
    public final DescriptorSchema getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        DeleteRequestedCallbackData deleteRequestedCallbackData = (DeleteRequestedCallbackData) value;
        deleteRequestedCallbackData.getClass();
        String guid = deleteRequestedCallbackData.guid;
        DescriptorSchema serialDescriptor = descriptor;
        ValueWriter valueWriterBeginStructure = encoder.beginStructure(serialDescriptor);
        if (!valueWriterBeginStructure.shouldWriteDefault(serialDescriptor) && guid == null) {
            valueWriterBeginStructure.flush(serialDescriptor);
        } else {
            valueWriterBeginStructure.writeObjectField(serialDescriptor, 0, NoneValue.instance, guid);
            valueWriterBeginStructure.flush(serialDescriptor);
        }
    }
}
