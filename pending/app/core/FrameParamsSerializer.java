package app.core;

public final class FrameParamsSerializer implements i29 {
    public static final FrameParamsSerializer INSTANCE;
    private static final DescriptorSchema descriptor;

    static {
        FrameParamsSerializer frameParamsSerializer = new FrameParamsSerializer();
        INSTANCE = frameParamsSerializer;
        PluginDescriptorBase pluginGeneratedSerialDescriptor = new PluginDescriptorBase("org.galtalin.captcha.impl.data.models.FrameParams.Params", frameParamsSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("comp_d", false);
        pluginGeneratedSerialDescriptor.addElement("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final eya[] childSerializers() {
        NoneValue stringSerializer = NoneValue.INSTANCE;
        return new eya[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder2 decoder) {
        DescriptorSchema serialDescriptor = descriptor;
        if4 compositeDecoder = decoder.decodeStructure(serialDescriptor);

        String compD = null;
        String value = null;
        int i = 0;
        boolean limitConsumed = true;
        while (limitConsumed) {
            int index = compositeDecoder.i(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        Logger4.throwUnknownField(index);
                        return null;
                    } else {
                        value = compositeDecoder.m(serialDescriptor, 1);
                        i |= 2;
                    }
                } else {
                    compD = compositeDecoder.m(serialDescriptor, 0);
                    i |= 1;
                }
            } else {
                limitConsumed = false;
            }
        }
        compositeDecoder.c(serialDescriptor);
        return new FrameParamsValues(i, compD, value);
    }

    @Override
    public final DescriptorSchema getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(q57 encoder, Object value) {
        FrameParamsValues frameParams = (FrameParamsValues) value;
        frameParams.getClass();
        DescriptorSchema serialDesc = descriptor;
        ValueWriter compositeEncoder = encoder.a(serialDesc);
        compositeEncoder.writeString(serialDesc, 0, frameParams.compD);
        compositeEncoder.writeString(serialDesc, 1, frameParams.value);
        compositeEncoder.flush(serialDesc);
    }
}
