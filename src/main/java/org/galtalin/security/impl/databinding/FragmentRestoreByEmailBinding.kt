// A view binding over R.layout.fragment_restore_by_email, with the views the screen binds.
package org.galtalin.security.impl.databinding

import android.view.View
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import com.xslots.client.R
import org.galtalin.uikit.components.bottom_bar.DsBottomBar
import org.galtalin.uikit.components.text_field.DsTextField

class FragmentRestoreByEmailBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val emailField: DsTextField,
    @JvmField val bottomBar: DsBottomBar,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = FragmentRestoreByEmailBinding(
            view as LinearLayout, ViewCompat.requireViewById(view, R.id.emailField), ViewCompat.requireViewById(view, R.id.bottomBar),
        )
    }
}
