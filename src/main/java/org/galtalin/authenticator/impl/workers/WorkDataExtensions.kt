package org.galtalin.authenticator.impl.workers

import androidx.work.Data

/** The text under [key]; a missing key throws. */
fun Data.getStringNotNull(key: String): String = requireNotNull(getString(key)) { "No $key in the work input" }

/** The constant of [T] named by the text under [key]. */
inline fun <reified T : Enum<T>> Data.getEnum(key: String): T = enumValueOf(getStringNotNull(key))
