package app.core

import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.viewbinding.ViewBinding
import com.xslots.client.R
import org.galtalin.uikit.components.bottom_bar.DsBottomBar
import org.galtalin.uikit.components.text_field.DsTextField
import org.galtalin.uikit.components.toolbar.base.DsNavigationBarBasic

/** Binding of fragment_proxy_settings: the switch, the proxy type, the four fields and the save bar. */
class ProxySettingsBinding private constructor(
    @JvmField val rootLayout: LinearLayout,
    @JvmField val navigationBar: DsNavigationBarBasic,
    @JvmField val proxySwitch: SwitchCompat,
    @JvmField val settingsContainer: LinearLayout,
    @JvmField val proxyTypeGroup: RadioGroup,
    @JvmField val firstTypeOption: RadioButton,
    @JvmField val secondTypeOption: RadioButton,
    @JvmField val serverField: DsTextField,
    @JvmField val portField: DsTextField,
    @JvmField val usernameField: DsTextField,
    @JvmField val passwordField: DsTextField,
    @JvmField val bottomBar: DsBottomBar,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootLayout

    companion object {
        private fun <T : View> View.need(id: Int): T =
            findViewById(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        @JvmStatic
        fun bind(view: View) = ProxySettingsBinding(
            view as LinearLayout, view.need(R.id.navigationBar), view.need(R.id.proxySwitch), view.need(R.id.settingsContainer),
            view.need(R.id.proxyTypeGroup), view.need(R.id.rbHttp), view.need(R.id.rbSocks), view.need(R.id.serverField),
            view.need(R.id.portField), view.need(R.id.usernameField), view.need(R.id.passwordField), view.need(R.id.bottomBar),
        )
    }
}
