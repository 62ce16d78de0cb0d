// A view binding over R.layout.fragment_change_password, with the views the screen binds.
package org.galtalin.security.impl.databinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import com.google.android.material.textview.MaterialTextView
import com.xslots.client.R
import org.galtalin.uikit.components.bottom_bar.DsBottomBar
import org.galtalin.uikit.components.text_field.DsTextField
import org.galtalin.uikit.components.toolbar.base.DsNavigationBarBasic

class FragmentChangePasswordBinding private constructor(
    private val rootView: ConstraintLayout,
    @JvmField val toolbar: DsNavigationBarBasic,
    @JvmField val passwordInput: DsTextField,
    @JvmField val actionView: MaterialTextView,
    @JvmField val bottomBar: DsBottomBar,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = FragmentChangePasswordBinding(
            view as ConstraintLayout, ViewCompat.requireViewById(view, R.id.toolbar), ViewCompat.requireViewById(view, R.id.passwordInput),
            ViewCompat.requireViewById(view, R.id.actionView), ViewCompat.requireViewById(view, R.id.bottomBar),
        )
    }
}
