/*
 * A constant whose type always resolves to the module's built-in primitive int, whatever int it
 * stores.
 */
package app.core;

public final class IntResolver extends ConstValue {
    public IntResolver(int i) {
        super(i);
    }

    @Override
    public final TypeRef resolve(ModuleContext module) {
        BuiltInTypes builtIns = module.getBuiltIns();
        return builtIns.getPrimitiveType(PrimitiveKind.INT);
    }
}
