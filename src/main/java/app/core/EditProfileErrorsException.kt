/*
 * A Throwable that carries a list of error models; its equality, hash code and text all depend
 * only on that list.
 */
package app.core

class EditProfileErrorsException(val errorModels: List<*>) : Throwable()  {
    companion object {
        const val FORMAT_VERSION = 0
    }

    override fun hashCode(): Int = errorModels.hashCode()
    override fun toString(): String = "EditProfileErrorFormModel(editProfileErrorModelList=$errorModels)"
    /**
     * Two instances with equal lists are equal even when their stack traces differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditProfileErrorsException) return false

        if (errorModels != other.errorModels) return false

        return true
    }
}
