/*
 * Function reference to ProtoExtensions.registerAllExtensions. Invoking the shared INSTANCE with
 * an ExtensionRegistryLite registers the extensions into that registry and returns Unit. The
 * argument is cast, so any other type throws ClassCastException.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RegisterExtensionsReference extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final RegisterExtensionsReference INSTANCE = new RegisterExtensionsReference(1, ProtoExtensions.class, "registerAllExtensions", "registerAllExtensions(Lorg/jetbrains/kotlin/protobuf/ExtensionRegistryLite;)V", 0);

    public RegisterExtensionsReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        ProtoExtensions.registerAllExtensions((ExtensionRegistryLite) obj);
        return Unit.INSTANCE;
    }
}
