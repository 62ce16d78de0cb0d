/*
 * Reads serialized metadata and derives JVM names and descriptors from it. Each read method
 * decodes a string array to bytes, reads a length-delimited string table from the start, and then
 * parses one message from the rest of the same stream with the shared extension registry. The
 * signature methods take a parsed message plus a StringResolver and a MultiWrapper. They prefer a
 * name or descriptor stored in a JVM signature extension, and otherwise build descriptors from
 * type information through typeDescriptor. When typeDescriptor yields null for any type they need,
 * they return null rather than a partial signature.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class MetadataReaderKt {
    /**
     * Shared by every parse here, including the delimited string table, so each message is parsed
     * against the same extension set.
     */
    public static final ExtensionTable extensionRegistry = ExtensionTables.create(ValueMapper.DESCRIPTOR_SETUP);

    /**
     * Reads the integer flags extension and tests the suspend flag in it; the getClass calls throw
     * NullPointerException when the message or the extension value is null.
     */
    public static final boolean hasSuspendFlag(PropertyProto proto) {
        proto.getClass();
        BooleanFlag suspendFlag = FunctionFlags.suspendFlag;
        Object o = proto.getExtensionValue(JvmExtensions.flags);
        o.getClass();
        return suspendFlag.get(((Number) o).intValue());
    }

    /**
     * The getClass calls are null checks. If there is no stored descriptor, one is built from the
     * parameter type descriptors, with "(" and ")V" passed to CollectionsKt.Q.
     */
    public static SignaturePair constructorSignature(ProtoMessage2 proto, StringResolver nameResolver, MultiWrapper typeTable) {
        String name;
        String desc;
        proto.getClass();
        nameResolver.getClass();
        typeTable.getClass();
        ProtoExtension extension = JvmExtensions.constructorSignature;
        extension.getClass();
        JvmMethodSig signature = (JvmMethodSig) ExtensionReader.read(proto, extension);
        // Flag bit 1 marks a stored name and bit 2 a stored descriptor. Flags 2 gives "<init>"
        // with the stored descriptor, and flags 3 takes both from nameResolver.
        if (signature == null || (signature.flags & 1) != 1) {
            name = "<init>";
        } else {
            name = nameResolver.getString(signature.nameIndex);
        }
        if (signature != null && (signature.flags & 2) == 2) {
            desc = nameResolver.getString(signature.descIndex);
            return new SignaturePair(name, desc);
        }
        List<ValueParameterProto> list = proto.items;
        list.getClass();
        List result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<ValueParameterProto> it = list.iterator();
        while (it.hasNext()) {
            ValueParameterProto parameter = it.next();
            parameter.getClass();
            String str = typeDescriptor(NetworkUtils.valueParameterType(parameter, typeTable), nameResolver);
            // A single parameter whose type has no class name makes the whole constructor
            // signature null, even when earlier parameters resolved.
            if (str == null) {
                return null;
            }
            result.add(str);
        }
        desc = CollectionsKt.Q(result, "", "(", ")V", null, 56);
        return new SignaturePair(name, desc);
    }

    /**
     * Returns null when the property has no JVM signature extension. It also returns null when
     * skipAccessors is set and there is no field signature, meaning bit 1 of the property
     * signature flags is clear.
     */
    public static CompositeKey propertySignature(PropertyProto proto, StringResolver nameResolver, MultiWrapper typeTable, boolean skipAccessors) {
        proto.getClass();
        nameResolver.getClass();
        typeTable.getClass();
        ProtoExtension extension = JvmExtensions.propertySignature;
        extension.getClass();
        JvmPropertySig jvmPropertySignature = (JvmPropertySig) ExtensionReader.read(proto, extension);
        if (jvmPropertySignature != null) {
            JvmFieldSig fieldSignature = (jvmPropertySignature.flags & 1) == 1 ? jvmPropertySignature.fieldSignature : null;
            if (fieldSignature != null || !skipAccessors) {
                // The field signature's name is used only if its own bit 1 is set; otherwise the
                // property's own name index is used.
                int nameIndex = fieldSignature == null || (fieldSignature.flags & 1) != 1 ? proto.name : fieldSignature.nameIndex;
                // Without a stored field descriptor (bit 2), the descriptor comes from the
                // property type, which must have a class name or the result is null.
                if (fieldSignature == null || (fieldSignature.flags & 2) != 2) {
                    String desc = typeDescriptor(NetworkUtils.propertyType(proto, typeTable), nameResolver);
                    if (desc == null) {
                        return null;
                    }
                    return new CompositeKey(nameResolver.getString(nameIndex), desc);
                }
                String desc2 = nameResolver.getString(fieldSignature.descIndex);
                return new CompositeKey(nameResolver.getString(nameIndex), desc2);
            }
            return null;
        }
        return null;
    }

    /**
     * Unlike the constructor case, the name falls back to the function's own name index. The built
     * descriptor has the return type's descriptor appended after the parameter part.
     */
    public static SignaturePair functionSignature(FunctionProto functionProto, StringResolver nameResolver, MultiWrapper typeTable) {
        String desc;
        functionProto.getClass();
        nameResolver.getClass();
        typeTable.getClass();
        ProtoExtension extension = JvmExtensions.methodSignature;
        extension.getClass();
        JvmMethodSig jvmFunctionSignature = (JvmMethodSig) ExtensionReader.read(functionProto, extension);
        int nameIndex = (jvmFunctionSignature == null || (jvmFunctionSignature.flags & 1) != 1) ? functionProto.name : jvmFunctionSignature.nameIndex;
        if (jvmFunctionSignature != null && (jvmFunctionSignature.flags & 2) == 2) {
            desc = nameResolver.getString(jvmFunctionSignature.descIndex);
        } else {
            // When there is a receiver type, it is collected into parameterTypes ahead of the
            // value parameter types; listOfNullable gives an empty list for a null receiver.
            List parameterTypes = CollectionsKt.listOfNullable(NetworkUtils.receiverType(functionProto, typeTable));
            List<ValueParameterProto> list = functionProto.valueParameters;
            list.getClass();
            List valueParameterTypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (ValueParameterProto parameter : list) {
                parameter.getClass();
                TypeProto type = NetworkUtils.valueParameterType(parameter, typeTable);
                valueParameterTypes.add(type);
            }
            ArrayList allTypes = CollectionsKt.a0(parameterTypes, valueParameterTypes);
            Collection destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allTypes, 10));
            // Every type in allTypes must resolve, and the first null descriptor makes the whole
            // result null.
            for (TypeProto type : (ArrayList<TypeProto>) allTypes) {
                String desc2 = typeDescriptor(type, nameResolver);
                if (desc2 == null) {
                    return null;
                }
                destination.add(desc2);
            }
            // The return type is checked only after every parameter has resolved, and a null here
            // also gives a null result.
            String desc3 = typeDescriptor(NetworkUtils.returnType(functionProto, typeTable), nameResolver);
            if (desc3 == null) {
                return null;
            }
            String desc4 = CollectionsKt.Q(destination, "", "(", ")", null, 56);
            desc = desc4 + desc3;
        }
        return new SignaturePair(nameResolver.getString(nameIndex), desc);
    }

    /**
     * Only types that refer to a class by name get a descriptor. The class name is looked up by
     * classNameId and converted by ClassDescriptors.fromClassName; any other kind of type yields
     * null.
     */
    public static String typeDescriptor(TypeProto type, StringResolver nameResolver) {
        if (type.hasClassName()) {
            int classNameIndex = type.classNameId;
            String desc = nameResolver.getClassName(classNameIndex);
            return ClassDescriptors.fromClassName(desc);
        }
        return null;
    }

    /**
     * Order matters: the string table sits at the start of the bytes, so it must be read first,
     * and the message is parsed from where that read leaves the stream.
     */
    public static final Pair<ResolvedStrings, PackageProto> readPackageData(String[] data, String[] strings) {
        try {
            strings.getClass();
            byte[] bytes = StringBytes.decode(data);
            ByteArrayInputStream bSIS = new ByteArrayInputStream(bytes);
            ResolvedStrings strings2 = readStringTable(bSIS, strings);
            FunctionWrapper parser = PackageProto.PARSER;
            parser.getClass();
            CodedInput input = new CodedInput(bSIS);
            ProtoMessage message = (ProtoMessage) parser.parse(input, extensionRegistry);
            // checkLastTagWas(0) confirms that parsing stopped at the end of input and not on a
            // stray end tag. The partially built message is attached to the exception for the
            // catcher.
            try {
                input.checkLastTagWas(0);
            } catch (ProtoParseException th) {
                th.unfinishedMessage = message;
                throw th;
            }
            // A message missing required fields is rejected the same way, with the parsed message
            // attached.
            if (!message.isInitialized()) {
                String errorMessage = new ParseFailure(19).getMessage();
                ProtoParseException exception = new ProtoParseException(errorMessage);
                exception.unfinishedMessage = message;
                throw exception;
            }
            return new Pair<>(strings2, (PackageProto) message);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Same steps as readPackageData, except that the bytes after the string table are parsed with
     * FunctionProto.PARSER.
     */
    public static final Pair<ResolvedStrings, FunctionProto> readClassData(String[] data, String[] strings) {
        try {
            strings.getClass();
            byte[] bytes = StringBytes.decode(data);
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
            ResolvedStrings strings2 = readStringTable(byteArrayInputStream, strings);
            FunctionWrapper parser = FunctionProto.PARSER;
            parser.getClass();
            CodedInput input = new CodedInput(byteArrayInputStream);
            ProtoMessage message = (ProtoMessage) parser.parse(input, extensionRegistry);
            try {
                input.checkLastTagWas(0);
            } catch (ProtoParseException t) {
                t.unfinishedMessage = message;
                throw t;
            }
            if (!message.isInitialized()) {
                String m = new ParseFailure(19).getMessage();
                ProtoParseException invalidProtocolBufferException = new ProtoParseException(m);
                invalidProtocolBufferException.unfinishedMessage = message;
                throw invalidProtocolBufferException;
            }
            FunctionProto klass = (FunctionProto) message;
            return new Pair<>(strings2, klass);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Reads one length-prefixed string table message and leaves the stream just after it. A null
     * parse result throws NullPointerException before the table is paired with the given strings.
     */
    public static ResolvedStrings readStringTable(ByteArrayInputStream input, String[] strings) {
        Object companion = ResolvedStrings.COMPANION;
        ByteArrayInputStream byteArrayInputStream = input;
        StringTableTypes strings2 = (StringTableTypes) StringTableTypes.PARSER.parseDelimited(byteArrayInputStream, extensionRegistry);
        return new ResolvedStrings(Objects.requireNonNull(strings2), strings);
    }

    /**
     * Same steps as readPackageData, parsing the rest with ModuleProto.PARSER; any failure,
     * checked or not, is rethrown unchanged through sneakyThrow.
     */
    public static final Pair<ResolvedStrings, ModuleProto> readModuleData(String[] data, String[] strings) {
        try {
            strings.getClass();
            byte[] bytes = StringBytes.decode(data);
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
            ResolvedStrings strings2 = readStringTable(byteArrayInputStream, strings);
            FunctionWrapper parser = ModuleProto.PARSER;
            parser.getClass();
            CodedInput input = new CodedInput(byteArrayInputStream);
            ProtoMessage message = (ProtoMessage) parser.parse(input, extensionRegistry);
            try {
                input.checkLastTagWas(0);
            } catch (ProtoParseException t) {
                t.unfinishedMessage = message;
                throw t;
            }
            if (!message.isInitialized()) {
                String m = new ParseFailure(19).getMessage();
                ProtoParseException invalidProtocolBufferException = new ProtoParseException(m);
                invalidProtocolBufferException.unfinishedMessage = message;
                throw invalidProtocolBufferException;
            }
            ModuleProto module = (ModuleProto) message;
            return new Pair<>(strings2, module);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
