/*
 * Abstract key-manager base with three constructors, and each one fixes a different `variant`
 * value. The three `Object` fields hold different kinds of data depending on which constructor
 * ran: a class and a map of factories, raw strings, or three info objects. `toString` reads
 * `variant` to decide how to interpret those fields. Subclasses supply the key format, type URL,
 * key data, template, parsing and validation.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

public abstract class KeyManager2 {
    // Selects which constructor built this instance and how toString() reads the fields.
    public final int variant;
    public final Object primitiveClass;
    public final Object factoriesByPrimitive;
    public final Object keyClass;

    /**
     * Indexes the entries by their primitive class into an unmodifiable map. A repeated primitive
     * class is logged, and then `throw null` raises a `NullPointerException`.
     */
    public KeyManager2(Class cls, KeyFactoryEntry[] keyFactoryEntryArr) {
        variant = 1;
        this.primitiveClass = cls;
        HashMap hashMap = new HashMap();
        for (KeyFactoryEntry keyFactoryEntry : keyFactoryEntryArr) {
            if (hashMap.containsKey(keyFactoryEntry.primitiveClass)) {
                Logger2.logError(Strings2.concat(keyFactoryEntry.primitiveClass, new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
                throw null;
            }
            hashMap.put(keyFactoryEntry.primitiveClass, keyFactoryEntry);
        }
        // With an empty array, `keyClass` stays `Void.class`; otherwise it is the first entry's
        // primitive class.
        Class cls2 = Void.class;
        if (keyFactoryEntryArr.length > 0) {
            cls2 = keyFactoryEntryArr[0].primitiveClass;
        }
        this.keyClass = cls2;
        this.factoriesByPrimitive = Collections.unmodifiableMap(hashMap);
    }

    public int getVersion() {
        return 1;
    }

    @Override
    public String toString() {
        // Variant 0 returns the first constructor string. Variant 2 returns the simple class name
        // plus the key format. Variant 1 falls through to `Object.toString`.
        switch (variant) {
            case 0:
                return (String) this.primitiveClass;
            case 2:
                return getClass().getSimpleName() + ": " + getKeyFormat();
            default:
                return super.toString();
        }
    }

    public abstract EnumOwner getKeyFormat();

    public abstract String getKeyTypeUrl();

    public abstract KeyMaterial newKeyData();

    public abstract KeyTemplateSpec getKeyTemplate();

    public abstract KeyProto parseKey(SerializedKeyBytes serialized) throws KeyParseException;

    public KeyManager2(PrimitiveInfo primitiveInfo, MultiWrapper multiWrapper, KeyClassInfo keyClassInfo) {
        this.variant = 2;
        this.primitiveClass = primitiveInfo;
        this.factoriesByPrimitive = multiWrapper;
        this.keyClass = keyClassInfo;
    }

    public abstract void validateKey(KeyProto keyProto) throws GeneralSecurityException;

    /**
     * The `getClass` calls make a null `str2` or `str3` fail immediately. A `str3` of "-1" is
     * stored as an empty string.
     */
    public KeyManager2(String str, String str2, String str3) {
        variant = 0;
        str2.getClass();
        str3.getClass();
        this.primitiveClass = str;
        this.factoriesByPrimitive = str2;
        this.keyClass = str3.equals("-1") ? "" : str3;
    }
}
