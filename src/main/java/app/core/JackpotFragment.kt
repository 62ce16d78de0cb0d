/*
 * Shows the jackpot promo screen, loading its background and board images from the server through
 * Glide and sending rules and play clicks to JackpotViewModel. onAttachHook has to set
 * jackpotComponent before viewModel is first read, because the viewModels factory lambda reads
 * that lateinit field. onViewReady wires the navigation bar, images and play button. onDataBound
 * ties two view-model streams to visibility: the play button shows only when the user is
 * authorized, and the board only after the jackpot has loaded successfully.
 */
package app.core

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Lifecycle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.xslots.client.R

class JackpotFragment : BaseFragment2(R.layout.fragment_jackpot) {
    /**
     * The factory lambda runs lazily on first access, so an unset jackpotComponent throws
     * UninitializedPropertyAccessException at that point.
     */
    private val viewModel: JackpotViewModel by viewModels { jackpotComponent }
    private val binding: FragmentJackpotBinding by ViewBindingDelegates.viewBinding(this, FragmentJackpotBinding::bind)
    lateinit var jackpotComponent: ViewModelProvider.Factory

    override fun onViewReady(savedInstanceState: Bundle?) {
        binding.navigationBar.setOnLeftButtonClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.navigationBar.setNavigationBarButtons(
            arrayListOf(
                NavigationBarButtonModel(
                    R.drawable.ic_info,
                    "BUTTON_RULES",
                    { viewModel.onRulesClicked() },
                ),
            ),
        )

        // A detached fragment returns here, which skips both image loads and the play button
        // listener at the end of this method.
        val context = context ?: return
        // The request is built from jackpotView's context, but the result goes into
        // jackpotViewBackground.
        binding.jackpotView.let { view ->
            Glide.with(view.context)
                .load(ServerConfig.baseUrl + "/static/img/android/games/promos/jackpot/jackpot_background.webp")
                .listener(object : RequestListener<Drawable> {
                    // Returning false in both callbacks leaves Glide's default handling in place,
                    // so the target is still updated or cleared as usual.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean,
                    ): Boolean = false

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean = false
                })
                .override(
                    context.resources.displayMetrics.widthPixels,
                    context.resources.displayMetrics.heightPixels
                )
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(binding.jackpotViewBackground)
        }
        // Both images are scaled to the full screen width and height in pixels, and the decoded
        // resource is cached on disk for reuse.
        binding.jackpotView.let { view ->
            Glide.with(view.context)
                .load(ServerConfig.baseUrl + "/static/img/android/games/promos/jackpot/jackpot_board.webp")
                .override(
                    context.resources.displayMetrics.widthPixels,
                    context.resources.displayMetrics.heightPixels
                )
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(binding.jackpotView)
        }

        binding.jackpotPlayButton.setOnClickListener { viewModel.onPlayClicked() }
    }

    override fun onDataBound() {
        viewModel.authState.observeWithLifecycle(viewLifecycleOwner, Lifecycle.State.DESTROYED, ::observeAuthState)
        viewModel.jackpotState.observeWithLifecycle(viewLifecycleOwner, Lifecycle.State.DESTROYED, ::observeJackpotState)
    }

    override fun onAttachHook() {
        // Looks up the jackpot dependencies registered by the application
        val componentFactory =
            (requireActivity().application as? ApplicationComponentProvider)
                ?.dependencies
                ?.get(JackpotComponentFactory::class.java)
                ?.get() as? JackpotComponentFactory
        if (componentFactory != null) {
            // The router from FragmentUtils.findRouter is passed to the component, and only its
            // view-model factory is kept.
            jackpotComponent = componentFactory.create(FragmentUtils.findRouter(this)).viewModelFactory()
            return
        }
        // Reached when the application is not an ApplicationComponentProvider or has no
        // JackpotComponentFactory registered, so attaching fails immediately.
        throw IllegalStateException("Cannot create dependency " + JackpotComponentFactory::class.java)
    }

    private fun observeAuthState(state: AuthState) {
        // Every non-Authorized state, whatever its subtype, hides the play button.
        binding.jackpotPlayButton.isVisible = state is AuthState.Authorized
    }

    private fun observeJackpotState(state: JackpotLoadState) {
        // Every state other than Success hides the board.
        binding.jackpotView.isVisible = state is JackpotLoadState.Success
    }
}
