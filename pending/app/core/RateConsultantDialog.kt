/*
 * Shows a bottom sheet that cannot be cancelled, stretched to full height, where a consultant is
 * rated with star buttons or the user skips, closes or sends. Clicks are forwarded to
 * RateConsultantViewModel; its ratingState is drawn onto the binding and its events go to
 * onRatingAction. The stored ratingModel seeds the view model in K, and analytics come from the
 * application's DependencyFactory in onScreenCreated. Back presses routed to this sheet go to a
 * callback that does nothing.
 */
package app.core

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.get
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.xslots.client.R
import org.galtalin.consultantchat.presentation.dialogs.rate.model.RatingModel

class RateConsultantDialog : BaseBottomSheetDialogFragment<DialogConsultantChatRateBinding>() {
    lateinit var analytics: AnalyticsTracker
    override val binding: DialogConsultantChatRateBinding by FieldStateCopies.p(this, RateConsultantBinder)
    private val viewModel: RateConsultantViewModel by viewModels()

    /**
     * Delegated to FontCache with RatingModel.NoValue and KEY_RATING_MODEL; whatever it yields is
     * handed to the view model in K.
     */
    private var ratingModel by FontCache(RatingModel.NoValue, KEY_RATING_MODEL)
    /**
     * Bound to the main looper; its whole queue is cleared in M so nothing posted runs after that.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Enabled from construction with an empty handler, so a back press that reaches it has no
     * effect.
     */
    private val backPressedCallback = object : BackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Back presses are consumed while the dialog is shown
        }
    }

    override val tintColor: Int
        get() = R.attr.uikitBackgroundContent

    override val backgroundViewId: Int
        get() = R.id.root
    override val subtitleText: String
        get() = v(R.string.rate_consultant)

    override fun M() {
        super.M()
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun o0(savedInstanceState: Bundle?): Dialog {
        // Neither back nor a touch outside cancels the dialog; on show, the Material sheet
        // container is stretched to the parent's height and its default background removed.
        return BottomSheetDialog(b0(), n1).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOnShowListener {
                // The safe call skips the resize when the sheet container is not found.
                findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.apply {
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    background = null // Set background to null on show
                }
            }
        }
    }

    override fun K(savedInstanceState: Bundle?) {
        super.K(savedInstanceState)
        // Runs after the base step so the view model starts from the stored rating.
        viewModel.setInitialRatingModel(ratingModel)
    }
    override fun onScreenCreated() {
        // Yields null unless the application implements ApplicationComponentProvider, the provider
        // for DependencyFactory exists and its value casts to DependencyFactory.
        val dependencyFactory =
            (Z().application as? ApplicationComponentProvider)?.dependencyProviders()?.get(
                DependencyFactory::class.java
            )?.get() as? DependencyFactory
        // Any of those misses fails fast with IllegalStateException naming the class.
        checkNotNull(dependencyFactory) { "Cannot create dependency ${DependencyFactory::class.java}" }
        analytics = dependencyFactory.create(FragmentRouters.of(this)).analyticsTracker
    }

    override fun onScreenResumed() {
        // A result under DIALOG_EXIT_REQUEST is taken as a confirmed exit.
        DialogResults.listen(this, "DIALOG_EXIT_REQUEST") { viewModel.onExitConfirmed() }

        bottomSheetBehavior?.let {
            it.R(false)
        }
        (t1 as BottomSheetDialog).b().a(y(), backPressedCallback)

        // This runs on every resume; setOnClickListener replaces the earlier listener, so handlers
        // do not pile up.
        binding.apply {
            closeButton.setOnClickListener { viewModel.onCloseClick() }
            skipButton.setOnClickListener { viewModel.onSkipClick() }

            // Each star passes its zero-based child index, so with five stars the view model
            // receives 0 to 4.
            for (index in 0 until ratingStars.childCount) {
                ratingStars[index].setOnClickListener { viewModel.onRatingClick(index) }
            }

            sendButton.setOnClickListener { viewModel.onSendClick() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModel observers, once per view
        observeFlow(viewModel.ratingState, androidx.lifecycle.Lifecycle.State.DESTROYED) { state -> binding.onRatingState(state) }
        observeFlow(viewModel.events, androidx.lifecycle.Lifecycle.State.DESTROYED) { action -> onRatingAction(action) }
    }

    companion object {
        private const val KEY_RATING_MODEL = "RATING_MODEL_KEY"
    }
}
