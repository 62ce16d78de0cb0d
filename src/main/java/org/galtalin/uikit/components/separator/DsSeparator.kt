/*
 * Declares a design-system separator view that applies the separatorStyle attribute by default and
 * tags itself "DSSeparator".
 */
package org.galtalin.uikit.components.separator

import android.content.Context
import android.util.AttributeSet
import com.xslots.client.R
import app.core.DsBaseView

class DsSeparator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.separatorStyle
) : DsBaseView(context, attrs, defStyle) {

    init {
        tag = "DSSeparator"
    }
}
