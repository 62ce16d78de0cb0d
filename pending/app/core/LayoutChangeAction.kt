/*
 * Runs a per-type action on target once the anchor view has been laid out, with the type code
 * choosing the branch. Every branch except 11 unregisters the listener first, so its action runs
 * on the first layout change only. Branch 11 stays attached and recomputes dropdown geometry on
 * each layout pass. Each branch casts target to a different class, so a target that does not match
 * its type throws ClassCastException.
 */
package app.core

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import com.xslots.client.R
import org.melvorix.slots.presentation.games.NavigationGamesFragment
import org.galtalin.lucky_wheel.presentation.views.WheelView
import org.galtalin.uikit.components.cells.DsMenuCell
import org.galtalin.uikit.components.cells.left.DsCellLeftIcon

class LayoutChangeAction(
    val target: Any,
    val type: Int
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        anchor: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Types 0 to 12 are handled explicitly; any other value falls to the else branch, which
        // treats target as a WheelView.
        when (type) {
            0 -> {
                // Removing the listener first keeps the action from running again on later
                // layouts, including layouts that the action itself triggers.
                anchor.removeOnLayoutChangeListener(this)
                val typePayload = target as ClickAdapter
                typePayload.invoke(anchor)
            }
            1 -> {
                anchor.removeOnLayoutChangeListener(this)
                val parentFragment = (target as ChildFragment).w
                // The offset is set only when the parent fragment is an OffsetAwareScreen, and the
                // cast then requires it to also be an AuthFragment.
                if (parentFragment is OffsetAwareScreen) {
                    // The offset is the anchor's y minus its height, so y 400 and height 120 give
                    // 280.
                    val f = anchor.y - anchor.height
                    val param = parentFragment as AuthFragment
                    param.contentOffset = f
                }
            }
            2 -> {
                anchor.removeOnLayoutChangeListener(this)
                val param = target as DsCellLeftIcon
                param.badge.refresh()
            }
            3 -> {
                anchor.removeOnLayoutChangeListener(this)
                val param = target as DsMenuCell
                // A menu cell whose left view is not a DsCellLeftIcon is left untouched because of
                // the safe cast.
                val param2 = param.cellLeftView as? DsCellLeftIcon
                if (param2 != null) {
                    param2.badge.refresh()
                }
            }
            4 -> {
                anchor.removeOnLayoutChangeListener(this)
                val param = target as GiftsAndBonusesFragment
                val param2 = param.binding52.content.parent as ViewGroup
                // Stretch the filler so that it takes the space left below the content.
                param.binding52.emptySpace.updateLayoutParams {
                    // With a parent 800 high and content 500, the filler becomes 300; taller
                    // content gives a height of 0.
                    height = (param2.height - param.binding52.content.height).coerceAtLeast(0)
                }
            }
            5 -> {
                anchor.removeOnLayoutChangeListener(this)
                val param = target as HomeSlotsFragment
                param.adapter.binding.B(true)
            }
            6 -> {
                anchor.removeOnLayoutChangeListener(this)
                val param = target as SlotsFragment
                param.adapter.binding.B(true)
            }
            7 -> {
                anchor.removeOnLayoutChangeListener(this)
                val param = target as ConnectionDialogController
                val presenter = param.getPresenter()
                // Renders the presenter again with the current connection state once the view has
                // been laid out.
                presenter.render((presenter.state as ConnectionState).current())
            }
            8 -> {
                anchor.removeOnLayoutChangeListener(this)
                val param = target as NavigationGamesFragment
                // Moves the pager to the start screen's position with false as the second
                // argument, and only then records that the start screen was opened.
                param.adapter.pager.d(param.startScreen.position, false)
                param.startScreenOpened = true
            }
            9 -> {
                anchor.removeOnLayoutChangeListener(this)
                val param = target as ProfileSource
                // Types 9 and 10 send the same key with a bundle holding true under that key.
                param.t().i0("PICKER_DIALOG_TAG", bundleOf(Pair("PICKER_DIALOG_TAG", true)))
            }
            10 -> {
                anchor.removeOnLayoutChangeListener(this)
                val param = target as PickerDialogFragment
                param.t().i0("PICKER_DIALOG_TAG", bundleOf(Pair("PICKER_DIALOG_TAG", true)))
            }
            11 -> {
                // This branch keeps the listener registered.
                val param = target as androidx.appcompat.widget.d
                val param2 = param.p
                val param3 = param.x
                // A width of 0 or 1 skips the update, so nothing is computed before a real width
                // exists.
                if (param3.width > 1) {
                    val param4 = param.context.resources
                    val param5 = param.r.paddingLeft
                    val padding = Rect()
                    // In right-to-left layout the horizontal offset only cancels the background's
                    // left padding.
                    val param6 = param.layoutDirection == View.LAYOUT_DIRECTION_RTL
                    // When Y0 is set, room for an icon plus its text padding is reserved.
                    val param7 = if (param.Y0) {
                        param4.getDimensionPixelSize(R.dimen.abc_dropdownitem_icon_width) +
                            param4.getDimensionPixelSize(R.dimen.abc_dropdownitem_text_padding_left)
                    } else {
                        0
                    }
                    param2.dropDownBackground.getPadding(padding)
                    param2.dropDownHorizontalOffset = if (param6) {
                        -padding.left
                    } else {
                        // With a paddingLeft of 16, a background left padding of 8 and no reserved
                        // room, the offset is 8.
                        param5 - (padding.left + param7)
                    }
                    // With background paddings of 8 and 8, no reserved room, a width of 300 and a
                    // paddingLeft of 16, the dropdown width is 300.
                    param2.dropDownWidth = padding.left + padding.right + param7 + param3.width - param5
                }
            }
            12 -> {
                anchor.removeOnLayoutChangeListener(this)
                val param = target as SlotsFragment2
                param.adapter.binding.B(true)
            }
            else -> {
                anchor.removeOnLayoutChangeListener(this)
                val param2 = target as WheelView
                param2.redraw()
            }
        }
    }
}
