/*
 * Builds one signature string from class name, member name, parameters and return type.
 */
package app.core

public data class NameAndSignature(val classInternalName: String, val name: Name, val parameters: String, val returnType: String) {
    public val fullSignature: String = "$classInternalName.${name}($parameters)$returnType"
}
