/*
 * Encodes a ModuleInfo as four named fields: baseAddress and size as longs, name as an object, and
 * uuid as UTF-8 bytes. The singleton and all four field descriptors are created once in the static
 * initializer, and they are reused for every encode call.
 */
package app.core;

import java.io.IOException;

public final class ModuleEncoder implements Encoder3 {

    public static final ModuleEncoder INSTANCE;

    static
    {
        INSTANCE = new ModuleEncoder();
        baseAddressKey = FieldDescriptor.ofName("baseAddress");
        sizeKey = FieldDescriptor.ofName("size");
        nameKey = FieldDescriptor.ofName("name");
        uuidKey = FieldDescriptor.ofName("uuid");
    }

    @Override
    public final void encode(Object object, Object obj2) throws IOException {
        ModuleInfo moduleInfo = (ModuleInfo)object;
        ValueWriter2 valueWriter2 = (ValueWriter2)obj2;
        // The cast to EmptyBase makes a ModuleInfo that is not an EmptyBase fail with
        // ClassCastException.
        EmptyBase module = (EmptyBase)moduleInfo;
        valueWriter2.writeLong(baseAddressKey, module.baseAddress);
        valueWriter2.writeLong(sizeKey, module.size);
        valueWriter2.writeObject(nameKey, module.name);
        String nullable = module.uuid;
        // A null uuid is written as null rather than as an empty array. A uuid of "ab", for
        // example, becomes two bytes.
        byte[] bytes = nullable != null ? nullable.getBytes(Charsets.UTF8) : null;
        valueWriter2.writeObject(uuidKey, bytes);
    }
    public static final FieldDescriptor baseAddressKey;
    public static final FieldDescriptor nameKey;
    public static final FieldDescriptor sizeKey;
    public static final FieldDescriptor uuidKey;
}
