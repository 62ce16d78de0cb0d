/*
 * Wraps a name as a NameDescriptor with value equality and hash taken from the name alone; it
 * prints as "Class(name=" followed by the name and ")".
 */
package app.core

class ClassNameHolder(
    val name: String,
) : NameDescriptor() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ClassNameHolder) return false

        if (this.name != other.name) return false

        return true
    }

    override fun hashCode(): Int = this.name.hashCode()

    override fun toString(): String = HashCombiner.appendWithSuffix(StringBuilder("Class(name="), this.name, ')')
}
