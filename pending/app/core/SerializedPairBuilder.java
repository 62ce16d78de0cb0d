/*
 * A descriptor-building lambda that adds two elements to a ContentBuilder. The first element uses
 * keySerializer's descriptor and the second uses valueSerializer's descriptor. Kind 0 names them
 * key and value, and any other kind names them first and second. Both elements are declared
 * without annotations.
 */
package app.core;

import kotlin.collections.EmptyList;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SerializedPairBuilder implements Function1 {
    public final int kind;
    public final KSerializer keySerializer;
    public final KSerializer valueSerializer;

    /**
     * The first serializer always supplies the first element and the second serializer always
     * supplies the second, whatever the kind.
     */
    public SerializedPairBuilder(KSerializer kSerializer, KSerializer kSerializer2, int i) {
        this.kind = i;
        this.keySerializer = kSerializer;
        this.valueSerializer = kSerializer2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        KSerializer kSerializer = this.valueSerializer;
        KSerializer kSerializer2 = this.keySerializer;
        ContentBuilder builder = (ContentBuilder) obj;
        switch (i) {
            case 0:
                // Calling getClass throws NullPointerException if no builder is passed.
                builder.getClass();
                SerialDescriptor serialDescriptor = kSerializer2.getDescriptor();
                EmptyList emptyList = EmptyList.INSTANCE;
                // The order of declaration fixes the element indices: key or first is index 0, and
                // value or second is index 1.
                builder.element("key", serialDescriptor, emptyList);
                builder.element("value", kSerializer.getDescriptor(), emptyList);
                return Unit.INSTANCE;
            default:
                builder.getClass();
                SerialDescriptor serialDescriptor2 = kSerializer2.getDescriptor();
                EmptyList emptyList2 = EmptyList.INSTANCE;
                builder.element("first", serialDescriptor2, emptyList2);
                builder.element("second", kSerializer.getDescriptor(), emptyList2);
                return Unit.INSTANCE;
        }
    }
}
