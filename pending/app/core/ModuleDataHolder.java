/*
 * Keeps module data behind a lazy soft value that a ModuleInitializer builds from the given type
 * names. PROPERTIES holds one property reference for the moduleData getter.
 */
package app.core;

import app.core.dya;
import app.core.gjf;
import app.core.h1g;

public abstract class ModuleDataHolder {
    public static final dya[] PROPERTIES = {new gjf(0, ModuleDataHolder.class, "moduleData", "getModuleData()Lorg/jetbrains/kotlin/descriptors/runtime/components/RuntimeModuleData;")};
    public final h1g moduleData;

    public ModuleDataHolder(TypeNames typeNames) {
        this.moduleData = BaseFragment.lazySoftValue(null, new ModuleInitializer(typeNames, 1));
    }
}
