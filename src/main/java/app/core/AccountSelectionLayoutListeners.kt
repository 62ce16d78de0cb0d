package app.core

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.xslots.client.R
import org.galtalin.uikit.components.account_selection.DsAccountSelection

// What DsAccountSelection sets up once it has been laid out (its text direction and sizes are known
// only then). Each listener acts on the first layout and removes itself.

/** Mode 0: the gaps and icon margins of title type 2; any other mode: the texts' gravity by direction. */
class AccountSelectionLayoutListener(private val selection: DsAccountSelection, private val mode: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        view.removeOnLayoutChangeListener(this)
        val binding = selection.binding
        val resources = selection.resources
        if (mode == 0) {
            binding.accountInfoFlow.setVerticalGap(resources.getDimensionPixelSize(R.dimen.space_2))
            (binding.refreshMainIcon.layoutParams as ViewGroup.MarginLayoutParams).let {
                it.marginStart = resources.getDimensionPixelSize(R.dimen.size_2)
                it.marginEnd = resources.getDimensionPixelSize(R.dimen.size_12)
                binding.refreshMainIcon.layoutParams = it
            }
            (binding.refreshSmallIcon.layoutParams as ViewGroup.MarginLayoutParams).let {
                it.marginEnd = resources.getDimensionPixelSize(R.dimen.size_8)
                binding.refreshSmallIcon.layoutParams = it
            }
        } else {
            val textGravity = if (selection.isRtl()) Gravity.END else Gravity.START
            binding.accountTitle.gravity = textGravity
            binding.accountAmount.gravity = textGravity
        }
    }
}

/** Background type 1 ([type] 0 here): the gap beside the icon, a square icon container, the icon centred. */
class BackgroundLayoutListener(private val type: Int, private val binding: DsAccountSelectionBinding, private val selection: DsAccountSelection) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        view.removeOnLayoutChangeListener(this)
        binding.accountAndIconFlow.setHorizontalGap(selection.resources.getDimensionPixelOffset(R.dimen.space_8))
        with(binding.iconLayout.layoutParams) {
            height = minOf(binding.iconLayout.width, binding.iconLayout.height)
            width = height
            binding.iconLayout.layoutParams = this
        }
        with(binding.refreshMainIcon.layoutParams as FrameLayout.LayoutParams) {
            gravity = Gravity.CENTER
            binding.refreshMainIcon.layoutParams = this
        }
    }
}

/** The update icons of [type] for the resolved direction: 0 a wallet glyph with a small refresh icon, else one reload glyph. */
class UpdateIconLayoutListener(private val type: Int, private val binding: DsAccountSelectionBinding, private val selection: DsAccountSelection) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        view.removeOnLayoutChangeListener(this)
        val rtl = selection.isRtl()
        binding.refreshSmallIcon.isVisible = type == 0
        if (type == 0) {
            binding.refreshMainIcon.setImageResource(if (rtl) R.drawable.ic_glyph_wallet_alt_subtract_rtl else R.drawable.ic_glyph_wallet_alt_subtract)
            binding.refreshSmallIcon.setImageResource(if (rtl) R.drawable.ic_glyph_update_rtl else R.drawable.ic_glyph_update)
        } else {
            binding.refreshMainIcon.setImageResource(if (rtl) R.drawable.ic_glyph_reload_rtl else R.drawable.ic_glyph_reload)
        }
        // The static white color type overrides both icon tints.
        if (selection.colorType == 1) {
            val white = ThemeAttrs.getThemeAttrData(R.attr.uikitStaticWhite, selection.context)
            binding.refreshMainIcon.setColorFilter(white)
            binding.refreshSmallIcon.setColorFilter(white)
        }
    }
}
