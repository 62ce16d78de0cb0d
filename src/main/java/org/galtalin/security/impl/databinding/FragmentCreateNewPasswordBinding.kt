// A view binding over R.layout.fragment_create_new_password, with the views the screen binds.
package org.galtalin.security.impl.databinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import com.xslots.client.R
import org.galtalin.uikit.components.bottom_bar.DsBottomBar
import org.galtalin.uikit.components.header.DsHeader
import org.galtalin.uikit.components.text_field.DsTextField
import org.galtalin.uikit.components.toolbar.base.DsNavigationBarBasic

class FragmentCreateNewPasswordBinding private constructor(
    private val rootView: ConstraintLayout,
    @JvmField val toolbar: DsNavigationBarBasic,
    @JvmField val requirementsHeader: DsHeader,
    @JvmField val passwordField: DsTextField,
    @JvmField val confirmPasswordField: DsTextField,
    @JvmField val bottomBar: DsBottomBar,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = FragmentCreateNewPasswordBinding(
            view as ConstraintLayout, ViewCompat.requireViewById(view, R.id.toolbar), ViewCompat.requireViewById(view, R.id.requirementsHeader),
            ViewCompat.requireViewById(view, R.id.passwordField), ViewCompat.requireViewById(view, R.id.confirmPasswordField), ViewCompat.requireViewById(view, R.id.bottomBar),
        )
    }
}
