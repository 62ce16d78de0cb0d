package org.galtalin.uikit.components.authorization_buttons

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.xslots.client.R
import app.core.ButtonStyle
import org.galtalin.uikit.components.buttons.DsButton

/** The UI kit's pair of buttons a signed-out player sees: sign in (primary) and registration (secondary). */
class DsAuthorizationButtons @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    val registrationButton = DsButton(context).apply {
        setButtonStyle(ButtonStyle.SECONDARY)
        text = context.getString(R.string.registration)
    }

    val authorizationButton = DsButton(context).apply {
        setButtonStyle(ButtonStyle.PRIMARY)
        text = context.getString(R.string.authorization)
    }

    init {
        orientation = HORIZONTAL
        val gap = resources.getDimensionPixelSize(R.dimen.space_8)
        addView(registrationButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { marginEnd = gap })
        addView(authorizationButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }
}
