/*
 * Describes an annotation argument naming a class wrapped in one or more array levels, building
 * its text form once at construction and comparing instances by class name and depth.
 */
package app.core

class ArrayKClassValue(
    val className: String,
    val dimensions: Int
) : AnnotationArgument() {

    val description: String

    init {
        if (dimensions <= 0) OGeotargetEngine.s("ArrayKClassValue must have at least one dimension. " +
                    "For regular X::class argument, use KClassValue.")
        val builder = StringBuilder("ArrayKClassValue(")
        // Each loop runs dimensions times, so className "kotlin/String" with dimensions 2 gives
        // "ArrayKClassValue(kotlin/Array<kotlin/Array<kotlin/String>>)".
        for (i in 0..dimensions -1){
            builder.append("kotlin/Array<")
        }
        builder.append(className)
        for (i in 0..dimensions -1){
            builder.append(">")
        }
        description = builder.append(")").toString()
    }

    override fun equals(other: Any?) = this === other || other is ArrayKClassValue
            && className == other.className && dimensions == other.dimensions
    override fun hashCode() = className.hashCode() * 31 + dimensions.hashCode()

    override fun toString(): String {
        return description
    }
}
