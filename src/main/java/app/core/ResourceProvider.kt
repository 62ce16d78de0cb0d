package app.core

import android.content.Context
import androidx.annotation.StringRes

/** Texts for view models, by string resource. */
interface ResourceProvider {
    fun getString(@StringRes id: Int, vararg args: Any?): String
}

class ContextResourceProvider(private val context: Context) : ResourceProvider {
    override fun getString(id: Int, vararg args: Any?): String =
        if (args.isEmpty()) context.getString(id) else context.getString(id, *args)
}
