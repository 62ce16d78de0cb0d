package app.core

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.get
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.xslots.client.R
import org.galtalin.consultantchat.presentation.dialogs.rate.model.RatingModel
import org.melvorix.slots.presentation.application.ApplicationLoader

/**
 * The consultant's rating sheet: the built copy of the first-commit file, which stays whole in
 * `pending/app/core/RateConsultantDialog.kt`. Its base `BaseBottomSheetDialogFragment` waits in `pending/` (its binding
 * and helpers no file holds), so the sheet stands on the built `BaseBottomSheetDialogFragment2`: the base's
 * `onScreenResumed` runs from `onResume`, the view binding is inflated here and the tint, background view and subtitle
 * the first base reads are left out. Left out too: the analytics from the `DependencyFactory` graph (`onScreenCreated`;
 * no file holds its classes) and `bottomSheetBehavior.R(false)` on resume (a shrunk `BottomSheetBehavior` member whose
 * real name nothing shows). Posted callbacks are removed in `onDestroy`, the first commit's `M()` (its `N()` is
 * `onDestroyView`). Added: the resolved/not-resolved buttons take the first commit's
 * `ClickActionListener` 0 and 1, and the alerts of `RatingStateCollector` are shown by [actionDialogManager].
 */
class RateConsultantDialog : BaseBottomSheetDialogFragment2<DialogConsultantChatRateBinding>() {
    val binding: DialogConsultantChatRateBinding by lazy(LazyThreadSafetyMode.NONE) { DialogConsultantChatRateBinding.inflate(layoutInflater) }
    val viewModel: RateConsultantViewModel by viewModels()
    val actionDialogManager = ApplicationLoader.instance.appComponent().getActionDialogManager()

    override fun createContentBinding() = binding

    /**
     * The rating survives recreation through the fragment arguments and seeds the view model in onCreate.
     */
    private var ratingModel by FragmentArgument<RatingModel>(KEY_RATING_MODEL, RatingModel.NoValue)
    /**
     * Posted callbacks are removed on destroy so none run after the dialog is gone.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Enabled from the start so back presses never dismiss the dialog; closing goes through the
     * close and skip buttons.
     */
    private val backPressedCallback = object : androidx.activity.OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Back presses are consumed while the dialog is shown
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Cancelling is disabled both by back and by outside touch, so the dialog closes only through
     * the view model.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOnShowListener {
                findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.apply {
                    // The sheet is stretched to full height each time it is shown, and its own
                    // background is cleared so the custom background view shows.
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    background = null // Set background to null on show
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setInitialRatingModel(ratingModel)
    }

    override fun onViewReady() {
        // ViewModel observers, once per view
        viewModel.ratingState.collectWithLifecycle(this, androidx.lifecycle.Lifecycle.State.DESTROYED) { state -> binding.onRatingState(state) }
        viewModel.events.collectWithLifecycle(this, androidx.lifecycle.Lifecycle.State.DESTROYED) { action -> RatingStateCollector(this).collect(action) }
    }

    override fun onResume() {
        super.onResume()
        onScreenResumed()
    }

    fun onScreenResumed() {
        setDialogResultListener("DIALOG_EXIT_REQUEST") { viewModel.onExitConfirmed() }

        (dialog as BottomSheetDialog).onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        binding.apply {
            closeButton.setOnClickListener { viewModel.onCloseClick() }
            skipButton.setOnClickListener { viewModel.onSkipClick() }
            resolvedButton.setOnClickListener(ClickActionListener(this@RateConsultantDialog, 0))
            notResolvedButton.setOnClickListener(ClickActionListener(this@RateConsultantDialog, 1))

            // Each star reports its zero-based child index as the rating clicked.
            for (index in 0 until ratingStars.childCount) {
                ratingStars[index].setOnClickListener { viewModel.onRatingClick(index) }
            }

            sendButton.setOnClickListener { viewModel.onSendClick() }
        }
    }

    companion object {
        private const val KEY_RATING_MODEL = "RATING_MODEL_KEY"

        /** The sheet for [rating] (the chat's `ShowRatingEvent`). */
        fun newInstance(rating: RatingModel) = RateConsultantDialog().apply { ratingModel = rating }
    }
}
