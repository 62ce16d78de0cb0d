/*
 * Value holder for a temporary token and its activation types, with equality, hashing and string
 * form all based on both properties.
 */
package app.core

class CheckCurrentPasswordModel(
    val token: TemporaryToken,
    val activationTypes: List<CurrentActivationType>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CheckCurrentPasswordModel) {
            return false
        }
        return token == other.token && activationTypes == other.activationTypes
    }

    override fun hashCode(): Int {
        // Token hash times 31 plus list hash; a token hash of 2 and a list hash of 5 give 67.
        val hashCode = token.hashCode() * 31
        return activationTypes.hashCode() + hashCode
    }

    override fun toString(): String {
        return "CheckCurrentPasswordModel(token=" + token + ", activationTypes=" + activationTypes + ")"
    }
}
