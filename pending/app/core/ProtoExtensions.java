/*
 * Declares twelve extension fields that attach extra values to several message types. Each is
 * built from the containing message's default instance, a field number and a wire type. Most are
 * repeated ExtensionMessage values under 150, and the package field is a single INT32 under 151.
 * PropertyMessage also carries repeated fields under 152 and 153 and a single ValueMessage under
 * 151. registerAll adds all twelve to the registry it is given.
 */
package app.core;

public abstract class ProtoExtensions {
    /**
     * Set in its declaration, which runs before the static block because static initializers
     * execute in textual order.
     */
    public static final ExtensionField packageExtension = ExtensionFactory.singular(PackageMessage.defaultInstance, 0, null, 151, WireFieldType.INT32, Integer.class);
    public static final ExtensionField classExtension;
    public static final ExtensionField constructorExtension;
    public static final ExtensionField functionExtension;
    public static final ExtensionField propertyExtension;
    public static final ExtensionField propertyExtension152;
    public static final ExtensionField propertyExtension153;
    public static final ExtensionField propertyValueExtension;
    public static final ExtensionField enumEntryExtension;
    public static final ExtensionField parameterExtension;
    public static final ExtensionField typeExtension;
    public static final ExtensionField typeParameterExtension;

    static {
        // The defaults and the wire type are read once into locals and shared by every call in the
        // block.
        ClassMessage classDefault = ClassMessage.defaultInstance;
        ExtensionMessage messageDefault = ExtensionMessage.defaultInstance;
        MessageFieldType messageType = WireFieldType.MESSAGE;
        classExtension = ExtensionFactory.repeated(classDefault, messageDefault, 150, messageType, ExtensionMessage.class);
        constructorExtension = ExtensionFactory.repeated(ConstructorMessage.defaultInstance, messageDefault, 150, messageType, ExtensionMessage.class);
        functionExtension = ExtensionFactory.repeated(FunctionMessage.defaultInstance, messageDefault, 150, messageType, ExtensionMessage.class);
        PropertyMessage propertyDefault = PropertyMessage.defaultInstance;
        // PropertyMessage gets four extensions told apart only by number and kind (150, 152 and
        // 153 repeated, 151 single), so these numbers must stay distinct.
        propertyExtension = ExtensionFactory.repeated(propertyDefault, messageDefault, 150, messageType, ExtensionMessage.class);
        propertyExtension152 = ExtensionFactory.repeated(propertyDefault, messageDefault, 152, messageType, ExtensionMessage.class);
        propertyExtension153 = ExtensionFactory.repeated(propertyDefault, messageDefault, 153, messageType, ExtensionMessage.class);
        ValueMessage valueDefault = ValueMessage.defaultInstance;
        // Unlike the repeated fields, this single field takes a default value, the ValueMessage
        // default instance.
        propertyValueExtension = ExtensionFactory.singular(propertyDefault, valueDefault, valueDefault, 151, messageType, ValueMessage.class);
        enumEntryExtension = ExtensionFactory.repeated(EnumEntryMessage.defaultInstance, messageDefault, 150, messageType, ExtensionMessage.class);
        parameterExtension = ExtensionFactory.repeated(ValueParameterMessage.defaultInstance, messageDefault, 150, messageType, ExtensionMessage.class);
        typeExtension = ExtensionFactory.repeated(TypeMessage.defaultInstance, messageDefault, 150, messageType, ExtensionMessage.class);
        typeParameterExtension = ExtensionFactory.repeated(TypeParameterMessage.defaultInstance, messageDefault, 150, messageType, ExtensionMessage.class);
    }

    /**
     * A field left out here would be missing from any registry filled by this method.
     */
    public static void registerAll(ExtensionRegistry registry) {
        registry.add(packageExtension);
        registry.add(classExtension);
        registry.add(constructorExtension);
        registry.add(functionExtension);
        registry.add(propertyExtension);
        registry.add(propertyExtension152);
        registry.add(propertyExtension153);
        registry.add(propertyValueExtension);
        registry.add(enumEntryExtension);
        registry.add(parameterExtension);
        registry.add(typeExtension);
        registry.add(typeParameterExtension);
    }
}
