package org.galtalin.security.impl.navigation.impl

import java.io.Serializable

/** One of the new password's requirements, as the new-password screen receives them: its id and text. */
data class TextIdItem(val id: Int, val text: String) : Serializable
