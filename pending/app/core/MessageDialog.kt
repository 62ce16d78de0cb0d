/*
 * Shows a message dialog whose title, message, button labels, status image, cancel options and
 * optional countdown end time are all read from fragment arguments. Each argument goes through a
 * property delegate indexed into PROPERTIES. onPrepare fills the inflated binding and sizes the
 * buttons. When the end time is still in the future, it also starts a CountdownTimer over the
 * first time-like text in the message. The timer lives in countDownTimer and is cancelled both on
 * dismissal and in the N override. Clicks go through ClickRouter with index 0 for the view
 * labelled with the positive title and 1 for the view labelled with the cancel title.
 */
package app.core

import android.content.DialogInterface
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import com.xslots.client.R
import org.galtalin.uikit.components.buttons.DsButton
import java.util.Arrays
import java.util.Locale

public class MessageDialog : BaseAlertDialogFragment<DialogMessageBinding>() {
    /**
     * Set only in onPrepare when a countdown applies; it is null otherwise and after cancellation.
     */
    public var countDownTimer: CountDownTimer? = null
    /**
     * Invoked by onViewCreatedHook right after it dismisses the dialog.
     */
    public var onDismissCallback2: Function0<Unit> = SerializerProvider13(4)

    /**
     * Each argument delegate names its bundle key and is read with the PROPERTIES entry at the
     * matching index, from message at 0 to countDownEndAt at 8.
     */
    val messageArgument = PropertyDelegate("BUNDLE_MESSAGE", 24)

    val titleArgument = PropertyDelegate("BUNDLE_TITLE", 24)

    val positiveButtonArgument = PropertyDelegate("BUNDLE_POSITIVE_BTN", 24)

    val cancelButtonArgument = PropertyDelegate("BUNDLE_CANCEL_BTN", 24)

    val statusImageArgument = ParamsKeyDelegate("BUNDLE_STATUS_IMAGE")

    val imageResArgument = PreferenceDelegate("BUNDLE_IMAGE")

    val cancelBtnVisibleArgument = ScheduleOptions("BUNDLE_CANCEL_BTN_VISIBLE", 3)

    val cancelableArgument = ScheduleOptions("BUNDLE_CANCELABLE", 3)

    /**
     * Compared with System.currentTimeMillis in onPrepare; an end time that is not in the future
     * leaves no countdown running.
     */
    val countDownEndAtArgument = LongArgumentDelegate("BUNDLE_COUNT_DOWN_END_AT")

    val bindingDelegate: BindingDelegate = FragmentBindingDelegate(this, MessageBindingInflater, 2)

    override val binding53: DialogMessageBinding
        get() = bindingDelegate.getValue(PROPERTIES[9], this) as DialogMessageBinding

    fun getMessage2(): String {
        return this.messageArgument.getValue(this, PROPERTIES[0])
    }

    /**
     * Cancels and drops any running countdown before the superclass handling.
     */
    override fun N() {
        this.countDownTimer?.cancel()
        this.countDownTimer = null
        super.N()
    }

    /**
     * The window width is popup_width on screens at least 600 dp wide and size_288 otherwise, and
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT for the height. onPrepare repeats the same choice
     * for button widths, so the two must stay in step.
     */
    override fun T() {
        super.T()
        val dialog = this.dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                window.setLayout(
                    this.resources.getDimensionPixelSize(if (this.resources.configuration.screenWidthDp >= 600) R.dimen.popup_width else R.dimen.size_288),
                    -2
                )
            }
        }
    }

    /**
     * Stopping the timer here as well ends the countdown when the dialog is dismissed through its
     * interface.
     */
    override fun onDismiss(di: DialogInterface) {
        this.countDownTimer?.cancel()
        this.countDownTimer = null
        super.onDismiss(di)
    }
    override fun getThemeRes(): Int {
        return R.style.AppMessageDialogStyle
    }

    override fun onPrepare() {
        val imageRes = this.imageResArgument.getValue(this, PROPERTIES[5])
        val cancelVisible: Boolean = this.cancelBtnVisibleArgument.getValue(this, PROPERTIES[6])
        // The visibility values 0 and 8 are View.VISIBLE and View.GONE, so a hidden view takes no
        // layout space.
        this.binding53.b.setVisibility(if (cancelVisible) 0 else 8)
        val titleView = this.binding53.f
        val titleProperty = PROPERTIES[1]
        val title = titleArgument.getValue(this, titleProperty)
        titleView.setText(title)
        // An empty title hides its view instead of leaving an empty line.
        this.binding53.f.setVisibility(if (this.titleArgument.getValue(this, PROPERTIES[1]).length > 0) 0 else 8)
        this.binding53.c.setText(this.getMessage2())
        // Example: with the end time 90000 ms ahead, remaining is 90000, and the timer gets that
        // span plus the index range of the first match.
        val remaining = this.countDownEndAtArgument.getValue(this, PROPERTIES[8]) - System.currentTimeMillis()
        if (remaining > 0L) {
            // The countdown only runs when the message contains a time to update
            val match = TIME_PATTERN.find(this.getMessage2() as CharSequence, 0)
            if (match != null) {
                this.countDownTimer = CountdownTimer(remaining, this, match.range).start()
            }
        }
        val statusImage = this.statusImageArgument.getValue(this, PROPERTIES[4]) as StatusImage
        // Ordinals 0 to 3 select the done, alert, caller-supplied and wrong images; only ordinal 2
        // uses the imageRes argument.
        when (statusImage.ordinal) {
            0 -> {
                binding53.e.setImageResource(R.drawable.ic_message_done)
            }

            1 -> {
                binding53.e.setImageResource(R.drawable.circle_red_alert)
            }

            2 -> {
                binding53.e.setImageResource(imageRes)
            }

            3 -> {
                binding53.e.setImageResource(R.drawable.circle_red_wrong)
            }

            else -> {
                ErrorReporter.noWhenBranchMatched()
                return
            }
        }

        setCancelable(this.cancelableArgument.getValue(this, PROPERTIES[7]))
        // With an empty positive title, the view gets neither a label nor a click listener from
        // this method.
        if (this.positiveButtonArgument.getValue(this, PROPERTIES[2]).length > 0) {
            this.binding53.d.j(
                this.positiveButtonArgument.getValue(
                    this,
                    PROPERTIES[2]
                )
            )
            this.binding53.d.setOnClickListener(ClickRouter(this, 0))
        }
        if (cancelVisible) {
            val button2: DsButton = this.binding53.b
            var s = this.cancelButtonArgument.getValue(this, PROPERTIES[3])
            // An empty cancel title falls back to the cancel_slots string.
            if (s.length == 0) {
                s = this.getString(R.string.cancel_slots)
            }
            button2.j(s)
            this.binding53.b.setOnClickListener(ClickRouter(this, 1))
        }
        // The available width is the dialog width minus the start and end padding of binding53.a.
        // With the cancel view shown, the padding_12 gap is removed and the rest halved. Example:
        // 864 px minus 48 and 48 leaves 768, and with a 36 px gap each view gets (768 - 36) / 2 =
        // 366.
        var buttonWidth =
            this.resources.getDimensionPixelSize(if (this.resources.configuration.screenWidthDp >= 600) R.dimen.popup_width else R.dimen.size_288) - this.binding53.a.paddingStart - this.binding53.a.paddingEnd
        if (cancelVisible) {
            buttonWidth = (buttonWidth - this.resources.getDimensionPixelSize(R.dimen.padding_12)) / 2
        }
        // Both views receive the same computed width.
        val btn: View = this.binding53.d
        val layoutParams: ViewGroup.LayoutParams? = btn.layoutParams
        if (layoutParams != null) {
            layoutParams.width = buttonWidth
            btn.layoutParams = layoutParams
            if (cancelVisible) {
                val btn2: View = this.binding53.b
                val layoutParams2: ViewGroup.LayoutParams? = btn2.layoutParams
                if (layoutParams2 != null) {
                    layoutParams2.width = buttonWidth
                    btn2.layoutParams = layoutParams2
                    return
                }
                ViewErrorReporter.l("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
            }
            return
        }
        ViewErrorReporter.l("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
    }

    /**
     * Does nothing when no dialog is attached.
     */
    override fun closeDialog() {
        this.dialog?.dismiss()
    }

    /**
     * Dismisses any shown dialog and then always invokes onDismissCallback2, so the callback runs
     * even when no dialog exists.
     */
    public override fun onViewCreatedHook() {
        if (this.dialog != null) {
            this.dialog!!.dismiss()
        }
        this.onDismissCallback2.invoke()
    }

    public companion object {
        /**
         * The delegates read this array by index: message 0, title 1, positive title 2, cancel
         * title 3, status image 4, image resource 5, cancel visibility 6, cancelable 7, countdown
         * end 8 and binding 9. Inserting an entry shifts every index used above.
         */
        val PROPERTIES = arrayOf(
            SelectedTabProperty(
                0,
                MessageDialog::class.java,
                "message",
                "getMessage()Ljava/lang/String;"
            ),
            SelectedTabProperty(
                0,
                MessageDialog::class.java,
                "title",
                "getTitle()Ljava/lang/String;"
            ),
            SelectedTabProperty(
                0,
                MessageDialog::class.java,
                "positiveButtonTitle",
                "getPositiveButtonTitle()Ljava/lang/String;"
            ),
            SelectedTabProperty(
                0,
                MessageDialog::class.java,
                "cancelButtonTitle",
                "getCancelButtonTitle()Ljava/lang/String;"
            ),
            SelectedTabProperty(
                0,
                MessageDialog::class.java,
                "statusImage",
                "getStatusImage()Lcom/evvelio/ui_core/presentation/MessageDialog\$StatusImage;"
            ),
            SelectedTabProperty(
                0,
                MessageDialog::class.java,
                "imageRes",
                "getImageRes()I"
            ),
            SelectedTabProperty(
                0,
                MessageDialog::class.java,
                "cancelBtnVisible",
                "getCancelBtnVisible()Z"
            ),
            SelectedTabProperty(
                0,
                MessageDialog::class.java,
                "cancel",
                "getCancel()Z"
            ),
            SelectedTabProperty(
                0,
                MessageDialog::class.java,
                "countDownEndAt",
                "getCountDownEndAt()J"
            ),
            FragmentBindingProperty(
                0,
                MessageDialog::class.java,
                "binding",
                "getBinding()Lcom/evvelio/ui_core/databinding/DialogMessageBinding;"
            )
        )
        public val FACTORY: ComponentFactory5 = ComponentFactory5()
        public val TAG: String = MessageDialog::class.java.simpleName
        /**
         * Matches one or two hour digits, then minutes and seconds. With no word boundary, the
         * match in 123:45:06 starts at the 2.
         */
        val TIME_PATTERN = "\\d{1,2}:\\d{2}:\\d{2}".toRegex()

        @JvmStatic
        fun formatCountDown(dialog: MessageDialog, l: Long): String {
            val hours = l / 3600L
            val minutes = l % 3600L / 60L
            val seconds = l % 60L
            val locale = Locale.ENGLISH
            val values = arrayOf<Any>(hours, minutes, seconds)
            return String.format(locale, "%02d:%02d:%02d", *Arrays.copyOf(values, 3))
        }
    }
}
