/*
 * Shows a captcha dialog that cannot be cancelled, sized in onStart to a capped width over a
 * dimmed background. inject builds presenterFactory from PushCaptchaDependencies found on the
 * application. viewModel is created through that factory, so inject must run before viewModel is
 * first read. Once the view exists, push tokens from the view model are collected and handed to
 * onPushToken.
 */
package app.core

import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import com.xslots.client.R
import kotlin.math.min
import kotlinx.coroutines.launch
import org.galtalin.captcha.api.domain.model.CaptchaTask
import org.galtalin.captcha.databinding.DialogPushCaptchaBinding

class PushCaptchaDialog : BaseBindingFragment<DialogPushCaptchaBinding>() {
    private val viewModel: EventViewModel by viewModels { SimpleSavedStateViewModelFactory(presenterFactory, this) }
    override val binding: DialogPushCaptchaBinding by viewBinding(DialogPushCaptchaBinding::bind)

    private var requestKey: String by BundleString("BUNDLE_REQUEST_KEY", 24)
    private var pendingPushId: String by BundleString("BUNDLE_PENDING_PUSH_ID", 24)
    private var captchaTask: CaptchaTask by BundleParcelable("KEY_BUNDLE_CAPTCHA_REQUIRED")

    lateinit var presenterFactory: PushCaptchaViewModelFactory

    override val statusBarColor: Int
        get() = R.attr.uikitBackground

    /**
     * setCancelable is reapplied on every access to the dialog, and a null dialog is returned as
     * is.
     */
    override fun getDialog() = super.getDialog().apply {
        // Dialog can't be cancelled
        this?.setCancelable(false)
    }

    override fun onStart() {
        super.onStart()

        val context = requireContext()

        val metrics = context.resources.displayMetrics
        // Using the shorter side keeps the width the same in portrait and landscape.
        val screenWidth = min(metrics.heightPixels, metrics.widthPixels)

        val maxWidth = DisplayUtils.dpToPx(350)
        val lateralPadding = context.resources.getDimensionPixelSize(R.dimen.space_32)

        // For example, if dpToPx(350) gives 1050 px on a screen 1080 px wide and space_32 is 96
        // px, the width is 1050 - 192 = 858.
        val width = min(maxWidth, screenWidth) - 2 * lateralPadding
        val height = WRAP_CONTENT

        dialog?.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setDimAmount(0.5f)

            setLayout(width, height)

            setBackgroundDrawable(requireContext().getDrawable(R.drawable.background_round_content_background_new))
        }
    }

    override fun onAfterViewCreated() {
        val pushToken = viewModel.pushToken
        val lifecycleOwner = viewLifecycleOwner
        // The collection is tied to the view's lifecycle, so it stops when the view is destroyed
        // rather than when the fragment is.
        lifecycleOwner.lifecycle.coroutineScope.launch {
            pushToken.collect { onPushToken(it) }
        }
    }

    private fun onPushToken(pushToken: String) {
    }

    override fun inject() {
        val application = requireActivity().application
        val dependenciesHolder = application as? HasComponentDependencies
        if (dependenciesHolder != null) {
            val dependencies = dependenciesHolder.dependencies[PushCaptchaDependencies::class.java]?.get()
            val captchaDependencies = dependencies as? PushCaptchaDependencies
            if (captchaDependencies != null) {
                val repositoryProvider = dagger.internal.InstanceFactory.create(captchaDependencies.repository)
                val providerFactory = ProviderFactory(repositoryProvider, 16)
                presenterFactory =
                    dagger.internal.InstanceFactory.create(PushCaptchaViewModelFactory(providerFactory)).get() as PushCaptchaViewModelFactory
                return
            }
        }
        // This is reached when the application doesn't expose dependencies or has no
        // PushCaptchaDependencies entry, and it throws IllegalStateException.
        error("Cannot create dependency " + PushCaptchaDependencies::class.java)
    }

    companion object
}
