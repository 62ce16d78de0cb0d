/*
 * Acts as one two-argument function whose behaviour is picked by kind. invoke switches on kind and
 * casts both arguments to the types that branch expects, so a caller must pair each kind with
 * matching arguments or a ClassCastException is thrown. Several kinds inflate a layout from a
 * LayoutInflater and parent ViewGroup and look up required child views, then return a binding
 * object or report through ViewErrorReporter and yield null. Other kinds drive ComposeHost groups
 * or composable calls, read a state value, build a list from an animation, or log a Throwable with
 * a message.
 */
package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.imageview.ShapeableImageView
import com.xslots.client.R

import org.galtalin.ui_core.viewcomponents.views.FixedSelectionTextView
import org.galtalin.uikit.components.chips.DsChips
import org.galtalin.uikit.components.header.DsHeader

/**
 * kind is read on every call and never reassigned, so one instance always takes the same branch.
 */
class BindingFunction(val kind: Int) : Function2<Any?, Any?, Any?> {

    @Suppress("UNUSED_PARAMETER")
    constructor(unused: Int, kind: Int) : this(kind)

    override fun invoke(firstArg: Any?, secondArg: Any?): Any? {
        // Each branch is an expression whose last value is the result, except the view-lookup
        // branches, which return early once every child is found. Any kind not listed, such as 29
        // or -1, falls to the final branch and compares the two arguments with ==, which handles
        // nulls and otherwise calls equals.
        return when (this.kind) {
            // Kinds 0 to 5 only check that the arguments are a BundleHelper and a LifecycleOwner,
            // then return Unit.
            0, 1, 2, 3, 4, 5 -> {
                val controller = firstArg as BundleHelper
                val extra = secondArg as androidx.lifecycle.LifecycleOwner
                Unit
            }
            6 -> {
                // This cast is nullable, so a null scope passes, while the animation cast on the
                // next lines must receive a non-null value.
                val scope = firstArg as SaveScope?
                val values: Array<Any?> = arrayOfNulls<Any?>(3)
                val animation = secondArg as TimedAnimation
                values[0] = animation.current()
                // The offset is bounded to the range -0.5 to 0.5: an offset of 0.8 is stored as
                // 0.5 and -0.7 as -0.5, while current and total are stored as read.
                values[1] = MathUtils.clamp(animation.offset(), -0.5f, 0.5f)
                values[2] = animation.total()
                // The three slots go to ListUtils.listOf in the order current, clamped offset,
                // total, and its result is returned.
                ListUtils.listOf(values)
            }
            7 -> { // descr item
                val layoutInflater = firstArg as LayoutInflater
                val viewGroup = secondArg as ViewGroup
                // A null result here means the layout produced no root view.
                val inflated: View? = AppUtils.inflateView(layoutInflater, viewGroup, R.layout.description_info_item, viewGroup, false)
                if (inflated != null) {
                    // The root itself must be a TextView, and the binding wraps it with 0 as its
                    // second argument.
                    val itemView = inflated as TextView
                    TitleItemBinding(itemView, 0)
                }
                else {
                    // Reports the missing root, and if fail returns, this kind yields null.
                    ViewErrorReporter.fail("rootView")
                    null
                }
            }
            8 -> {
                val controller = firstArg as ComposeHost
                // The second argument must be an Int, but its value is not forwarded;
                // ChangedFlags.update(1) is passed to the composable instead.
                secondArg as Int
                ComposableScreens.screenContent(ChangedFlags.update(1), controller)
                Unit
            }
            9 -> {
                val controller = firstArg as ComposeHost
                secondArg as Int
                // Same shape as kind 8, but calling screenPreview.
                ComposableScreens.screenPreview(ChangedFlags.update(1), controller)
                Unit
            }
            10 -> {
                val map = firstArg as Map<*, *>
                // Any two maps give false; the casts only make sure both arguments are maps.
                val otherMap = secondArg as Map<*, *>
                false
            }
            11 -> {
                val controller = firstArg as ComposeHost
                secondArg as Int
                // Opens a group with a fixed key and closes it before returning, so start and end
                // calls stay paired; the returned holder starts at 0.
                controller.startGroup(-155219100)
                val holder = ValueHolder(0)
                controller.endGroup(false)
                holder
            }
            12 -> {
                val controller = firstArg as ComposeHost
                secondArg as Int
                // An empty group with its own fixed key, closed at once, after which the result is
                // false.
                controller.startGroup(17391290)
                controller.endGroup(false)
                false
            }
            13 -> {
                val scope = firstArg as SaveScope
                val holder = secondArg as ProgressStateHolder
                // The state value is cast to Float?, so a null state yields null and a non-Float
                // value throws.
                holder.state.read() as Float?
            }
            14 -> {
                val controller = firstArg as ComposeHost
                secondArg as Int
                // Same shape as kind 8, but calling panelContent.
                ComposablePanels.panelContent(ChangedFlags.update(1), controller)
                Unit
            }
            15 -> {
                // Both casts must succeed, after which nothing else happens and Unit is returned.
                firstArg as Throwable
                secondArg as String
                Unit
            }
            16 -> { // stub item
                val layoutInflater = firstArg as LayoutInflater
                val viewGroup = secondArg as ViewGroup
                val inflated: View? = AppUtils.inflateView(layoutInflater, viewGroup, R.layout.fallback_adapter_delegate_view, viewGroup, false)
                if (inflated != null) {
                    // The fallback layout's root must be a ViewStub.
                    val itemView = inflated as ViewStub
                    FallbackBinding(itemView, 0)
                }
                else {
                    ViewErrorReporter.fail("rootView")
                    null
                }
            }
            17 -> { // fileReceive
                val layoutInflater = firstArg as LayoutInflater
                val viewGroup = secondArg as ViewGroup
                // Inflates the received-file message layout, and every child searched below is
                // required.
                val view = AppUtils.inflateView(layoutInflater, viewGroup, R.layout.delegate_file_receive_message, viewGroup, false)
                val missingId: Int
                // Lookups run in a fixed order and stop at the first missing child: if imgAvatar
                // and imgError exist but imgFileImage does not, missingId becomes imgFileImage and
                // no later child is searched.
                val imgAvatar2: ShapeableImageView? = ViewFinder.findChildById(view, R.id.imgAvatar) as ShapeableImageView?
                if (imgAvatar2 != null) {
                    val imgError3: ImageView? = ViewFinder.findChildById(view, R.id.imgError) as ImageView?
                    if (imgError3 != null) {
                        val imgFileImage4: ImageView? = ViewFinder.findChildById(view, R.id.imgFileImage) as ImageView?
                        if (imgFileImage4 != null) {
                            val llFileReceive5: LinearLayout? = ViewFinder.findChildById(view, R.id.llFileReceive) as LinearLayout?
                            if (llFileReceive5 != null) {
                                val messageContainer6: ConstraintLayout? = ViewFinder.findChildById(view, R.id.messageContainer) as ConstraintLayout?
                                if (messageContainer6 != null) {
                                    val pbFileLoader7: ImageView? = ViewFinder.findChildById(view, R.id.pbFileLoader) as ImageView?
                                    if (pbFileLoader7 != null) {
                                        val txtAuthorName8: TextView? = ViewFinder.findChildById(view, R.id.txtAuthorName) as TextView?
                                        if (txtAuthorName8 != null) {
                                            val txtBotLabel9: TextView? = ViewFinder.findChildById(view, R.id.txtBotLabel) as TextView?
                                            if (txtBotLabel9 != null) {
                                                val txtFileDescription10: TextView? = ViewFinder.findChildById(view, R.id.txtFileDescription) as TextView?
                                                if (txtFileDescription10 != null) {
                                                    val txtFileName11: TextView? = ViewFinder.findChildById(view, R.id.txtFileName) as TextView?
                                                    if (txtFileName11 != null) {
                                                        val txtMessage12: FixedSelectionTextView? = ViewFinder.findChildById(view, R.id.txtMessage) as FixedSelectionTextView?
                                                        if (txtMessage12 != null) {
                                                            val txtTime13: TextView? = ViewFinder.findChildById(view, R.id.txtTime) as TextView?
                                                            if (txtTime13 != null) {
                                                                // The root must be a ConstraintLayout or this cast
                                                                // throws.
                                                                return FileReceiveMessageBinding(view as ConstraintLayout, imgAvatar2, imgError3, imgFileImage4, messageContainer6, pbFileLoader7, txtAuthorName8, txtBotLabel9, txtFileDescription10, txtFileName11, txtMessage12, txtTime13)
                                                            }
                                                            missingId = R.id.txtTime
                                                        }
                                                        else {
                                                            missingId = R.id.txtMessage
                                                        }
                                                    }
                                                    else {
                                                        missingId = R.id.txtFileName
                                                    }
                                                }
                                                else {
                                                    missingId = R.id.txtFileDescription
                                                }
                                            }
                                            else {
                                                missingId = R.id.txtBotLabel
                                            }
                                        }
                                        else {
                                            missingId = R.id.txtAuthorName
                                        }
                                    }
                                    else {
                                        missingId = R.id.pbFileLoader
                                    }
                                }
                                else {
                                    missingId = R.id.messageContainer
                                }
                            }
                            else {
                                missingId = R.id.llFileReceive
                            }
                        }
                        else {
                            missingId = R.id.imgFileImage
                        }
                    }
                    else {
                        missingId = R.id.imgError
                    }
                }
                else {
                    missingId = R.id.imgAvatar
                }
                // getResourceName turns the missing id into its full resource name for the
                // message, which names only the first missing child; null follows if fail returns.
                ViewErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
                null
            }
            18 -> { // fileSend
                val layoutInflater = firstArg as LayoutInflater
                val viewGroup = secondArg as ViewGroup
                // Sent-file variant with no avatar, author name or bot label but an imgStatus,
                // using the same first-missing-child reporting.
                val view = AppUtils.inflateView(layoutInflater, viewGroup, R.layout.delegate_file_send_message, viewGroup, false)
                val missingId: Int
                val imgError2: ImageView? = ViewFinder.findChildById(view, R.id.imgError) as ImageView?
                if (imgError2 != null) {
                    val imgFileImage3: ImageView? = ViewFinder.findChildById(view, R.id.imgFileImage) as ImageView?
                    if (imgFileImage3 != null) {
                        val imgStatus4: ImageView? = ViewFinder.findChildById(view, R.id.imgStatus) as ImageView?
                        if (imgStatus4 != null) {
                            val llFileSend5: LinearLayout? = ViewFinder.findChildById(view, R.id.llFileSend) as LinearLayout?
                            if (llFileSend5 != null) {
                                val messageContainer6: ConstraintLayout? = ViewFinder.findChildById(view, R.id.messageContainer) as ConstraintLayout?
                                if (messageContainer6 != null) {
                                    val pbFileLoader7: ImageView? = ViewFinder.findChildById(view, R.id.pbFileLoader) as ImageView?
                                    if (pbFileLoader7 != null) {
                                        val txtFileDescription8: TextView? = ViewFinder.findChildById(view, R.id.txtFileDescription) as TextView?
                                        if (txtFileDescription8 != null) {
                                            val txtFileName9: TextView? = ViewFinder.findChildById(view, R.id.txtFileName) as TextView?
                                            if (txtFileName9 != null) {
                                                val txtMessage10: FixedSelectionTextView? = ViewFinder.findChildById(view, R.id.txtMessage) as FixedSelectionTextView?
                                                if (txtMessage10 != null) {
                                                    val txtTime11: TextView? = ViewFinder.findChildById(view, R.id.txtTime) as TextView?
                                                    if (txtTime11 != null) {
                                                        // The root must be a ConstraintLayout here as well.
                                                        return FileSendMessageBinding(view as ConstraintLayout, imgError2, imgFileImage3, imgStatus4, messageContainer6, pbFileLoader7, txtFileDescription8, txtFileName9, txtMessage10, txtTime11)
                                                    }
                                                    missingId = R.id.txtTime
                                                }
                                                else {
                                                    missingId = R.id.txtMessage
                                                }
                                            }
                                            else {
                                                missingId = R.id.txtFileName
                                            }
                                        }
                                        else {
                                            missingId = R.id.txtFileDescription
                                        }
                                    }
                                    else {
                                        missingId = R.id.pbFileLoader
                                    }
                                }
                                else {
                                    missingId = R.id.messageContainer
                                }
                            }
                            else {
                                missingId = R.id.llFileSend
                            }
                        }
                        else {
                            missingId = R.id.imgStatus
                        }
                    }
                    else {
                        missingId = R.id.imgFileImage
                    }
                }
                else {
                    missingId = R.id.imgError
                }
                ViewErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
                null
            }
            19, 20, 21, 22, 24, 25, 28 -> {
                // These kinds pass the message first and the throwable second to
                // AppUtils.logException.
                val throwable = firstArg as Throwable
                AppUtils.logException(secondArg as String, throwable)
                Unit
            }
            23, 26 -> {
                val throwable = firstArg as Throwable
                // Kinds 23 and 26 print the stack trace to the standard error stream instead of
                // logging, after checking that the message is a String.
                secondArg as String
                throwable.printStackTrace()
                Unit
            }
            27 -> { // filterHeader
                val layoutInflater = firstArg as LayoutInflater
                val viewGroup = secondArg as ViewGroup
                // Small filter header with three required children, searched in order: chips
                // group, background frame, then header.
                val view = AppUtils.inflateView(layoutInflater, viewGroup, R.layout.item_filter_type_small_header, viewGroup, false)
                val missingId: Int
                val chipsGroupFilters2: DsChips? = ViewFinder.findChildById(view, R.id.chipsGroupFilters) as DsChips?
                if (chipsGroupFilters2 != null) {
                    val fmChipGroupBackground3: FrameLayout? = ViewFinder.findChildById(view, R.id.fmChipGroupBackground) as FrameLayout?
                    if (fmChipGroupBackground3 != null) {
                        val header4: DsHeader? = ViewFinder.findChildById(view, R.id.header) as DsHeader?
                        if (header4 != null) {
                            // The root must be a LinearLayout, and the binding receives the chips
                            // group and the header.
                            return FilterHeaderBinding(view as LinearLayout, chipsGroupFilters2, header4)
                        }
                        missingId = R.id.header
                    }
                    else {
                        missingId = R.id.fmChipGroupBackground
                    }
                }
                else {
                    missingId = R.id.chipsGroupFilters
                }
                // Only the first missing child is named, as in kinds 17 and 18.
                ViewErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
                null
            }
            else -> firstArg == secondArg
        }
    }
}
