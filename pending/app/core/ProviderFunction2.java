/*
 * Supplies type data from a TypeRegistry as a Kotlin Function0, with kind choosing the result.
 * Kind 0 resolves four type keys through the registry's module; any other kind builds a
 * TypeMappings of paired class types. Each invoke call repeats the lookups and returns a new
 * object.
 */
package app.core;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;

import kotlin.jvm.functions.Function0;

public final class ProviderFunction2 implements Function0 {
    public final int kind;
    public final TypeRegistry context;

    public ProviderFunction2(TypeRegistry registry, int i) {
        this.kind = i;
        this.context = registry;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        TypeRegistry registry = this.context;
        switch (this.kind) {
            case 0:
                // List order is fixed: PRIMARY, SECONDARY, TERTIARY, QUATERNARY.
                return Arrays.asList(registry.getModule().resolveType(TypeKey.PRIMARY), registry.getModule().resolveType(TypeKey.SECONDARY), registry.getModule().resolveType(TypeKey.TERTIARY), registry.getModule().resolveType(TypeKey.QUATERNARY));
            default:
                EnumMap enumMap = new EnumMap(PairedTypeKind.class);
                HashMap hashMap = new HashMap();
                HashMap hashMap2 = new HashMap();
                // For each paired kind both class names are resolved to default types; a null name
                // or type is reported through reportNull, then throw null raises
                // NullPointerException and aborts the whole build.
                for (PairedTypeKind pairedKind : PairedTypeKind.values()) {
                    String sourceName = pairedKind.sourceName.asString();
                    if (sourceName == null) {
                        TypeRegistry.reportNull(47);
                        throw null;
                    }
                    ConstantType sourceType = registry.findClassByName(sourceName).getDefaultType();
                    if (sourceType == null) {
                        TypeRegistry.reportNull(48);
                        throw null;
                    }
                    String targetName = pairedKind.targetName.asString();
                    if (targetName == null) {
                        TypeRegistry.reportNull(47);
                        throw null;
                    }
                    ConstantType targetType = registry.findClassByName(targetName).getDefaultType();
                    if (targetType == null) {
                        TypeRegistry.reportNull(48);
                        throw null;
                    }
                    enumMap.put(pairedKind, targetType);
                    // Forward and reverse maps; if two kinds share a source or target type, the
                    // kind later in values() order overwrites the earlier entry.
                    hashMap.put(sourceType, targetType);
                    hashMap2.put(targetType, sourceType);
                }
                return new TypeMappings(enumMap, hashMap, hashMap2);
        }
    }
}
