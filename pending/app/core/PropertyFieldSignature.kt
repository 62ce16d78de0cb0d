/*
 * Builds a JVM signature string for a property once, at construction, and getString returns it.
 * When a method signature exists, its name and descriptor come from the name table. Otherwise the
 * resolved field name becomes an accessor name with an optional suffix, followed by "()" and the
 * field descriptor.
 */
package app.core

class PropertyFieldSignature(
    @JvmField val descriptor: PropertyDeclaration,
    @JvmField val proto: PropertyProto,
    @JvmField val jvmSignature: JvmPropertyProto,
    @JvmField val nameTable: NameTable,
    @JvmField val typeTable: MultiWrapper
) : TextPadding(17) {
    @JvmField
    val signature: String

    init {
        val str: String
        if (jvmSignature.hasMethod()) {
            str = nameTable.getString(jvmSignature.method.nameIndex) + nameTable.getString(jvmSignature.method.descIndex)
        } else {
            val fieldSignature = FieldSignatureResolver.resolveField(proto, nameTable, typeTable, true)
                ?: ErrorReporter.fail(descriptor, "No field signature for property: ")
            val name = fieldSignature.name
            val desc = fieldSignature.desc
            val builder = StringBuilder().append(AccessorNames.accessorName(name))
            val container = descriptor.getContainer()
            // Internal members get the module name as suffix, private package members the facade name.
            val suffix: String
            if (descriptor.visibility == Visibilities.INTERNAL && container is ClassDeclaration) {
                val classProto = container.classProto
                val number = ProtoUtils.getExtensionOrNull(classProto, ProtoExtensions.moduleName) as Int?
                val moduleName = number?.let { nameTable.getString(it) } ?: "main"
                // Without a module-name extension the name defaults to "main", giving "$main";
                // invalid characters become underscores.
                suffix = "$" + NameSanitizer.INVALID_CHARS.replace(moduleName, "_")
            } else if (descriptor.visibility == Visibilities.PRIVATE && container is PackageDeclaration) {
                val source = descriptor.containerSource
                if (source is PackagePartSource) {
                    if (source.facadeClassName != null) {
                        // Only the part after the last '/' is kept, so an internal name a/b/FooKt
                        // gives "$FooKt"; with no '/', the whole name is used.
                        val internalName = source.className.internalName
                        suffix = "$" + SimpleName.identifier(internalName.substringAfterLast('/', internalName)).asString()
                    } else {
                        // Private package members without a facade class get no suffix.
                        suffix = ""
                    }
                } else {
                    suffix = ""
                }
            } else {
                suffix = ""
            }
            str = BuilderUtils.appendAll(builder, suffix, "()", desc)
        }
        signature = str
    }

    override fun getString(): String {
        return signature
    }
}
