package app.core

import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.xslots.client.R
import org.galtalin.uikit.components.buttons.DsButton
import org.galtalin.uikit.components.phone_text_field.DsPhoneTextField

/** Binding of fragment_order_call: the phone field, and the bottom bar with the order button. */
class FragmentOrderCallBinding private constructor(
    private val root: View,
    @JvmField val phoneField: DsPhoneTextField,
    @JvmField val bottomBar: FrameLayout,
    @JvmField val button: DsButton,
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun bind(view: View) = FragmentOrderCallBinding(
            view, view.findViewById<DsPhoneTextField>(R.id.phoneField)!!, view.findViewById<FrameLayout>(R.id.bottomBar)!!, view.findViewById<DsButton>(R.id.button)!!,
        )
    }
}
