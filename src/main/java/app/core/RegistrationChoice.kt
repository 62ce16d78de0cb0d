/*
 * Serializable registration choice model for kotlinx.serialization and java.io.Serializable; every
 * field has a default value.
 */
package app.core

import java.io.Serializable

@kotlinx.serialization.Serializable
data class RegistrationChoice(

    val id: Long = 0,

    val text: String = "",

    val isChoice: Boolean = false,

    val type: FieldType = FieldType.UNKNOWN,

    val top: Boolean = false,

    val title: Boolean = false,

    val image: String = "",

    val available: Boolean = true
): Serializable
