/*
 * Hosts a login screen and a registration-type screen as two child fragments in separate
 * containers, and switches between them with a cross-fade and slide driven by the view model's UI
 * state. Dependencies are injected in onAttachHook, which has to happen before onCreate because
 * the result listeners and the container setup read the injected factories' tags. Both children
 * are added once and capped at STARTED, and each state change raises the chosen one to RESUMED and
 * draws its container on top. Child results flow back into the view model, and on API 29 and lower
 * the keyboard height shifts several bound views upward.
 */
package app.core

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.commitNow
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.xslots.client.R
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import org.galtalin.core.navigation.authorization.model.AuthParams
import org.galtalin.login.api.presentation.AuthLoginParams
import org.galtalin.registration.api.presentation.RegistrationTypeChoiceParams

internal class AuthFragment : BaseFragment2(R.layout.fragment_auth), AuthHost {

    @Inject
    internal lateinit var authLoginFragmentFactory: AuthLoginFragmentFactory

    @Inject
    internal lateinit var registrationTypeChoiceFragmentFactory: RegistrationTypeChoiceFragmentFactory

    @Inject
    internal lateinit var eventStyledDrawableProvider: EventStyledDrawableProvider

    @Inject
    internal lateinit var viewModelFactory: AuthViewModelFactory

    /**
     * The factory is a lateinit injected field, so the view model must not be touched before
     * onAttachHook has run inject.
     */
    private val viewModel: AuthViewModel by viewModels { viewModelFactory }

    private val binding: FragmentAuthBinding by viewBinding(FragmentAuthBinding::bind)

    /**
     * Passed into the component in onAttachHook and used to build the params of both child
     * fragments.
     */
    private var screenParams: AuthParams by BundleParcelable("KEY_PARAMS_AUTH_SCREEN")

    private var showBackArrow: Boolean by BundleBoolean("SHOW_BACK_ARROW_KEY")

    /**
     * Only created on API 29 and lower, so it stays null elsewhere and the release in
     * onDestroyView is skipped.
     */
    private var keyboardObserver: KeyboardHeightObserver? = null

    /**
     * Deferred because resources need an attached context, and built at most once.
     */
    private val toolbarHeight by lazy(LazyThreadSafetyMode.NONE) {
        resources.getDimensionPixelSize(R.dimen.toolbar_nav_static_height)
    }

    /**
     * Subtracted from the keyboard height in setKeyboardOffset.
     */
    private var toolbarOffset: Float = 0f

    /**
     * Holds the running transition so a newer transition or onStop can cancel it, and is set back
     * to null when the set ends.
     */
    private var transitionAnimator: AnimatorSet? = null

    /**
     * Each getter call builds a new ObjectAnimator, so the doOnStart listeners added in
     * animateTransition go onto a fresh instance and never pile up.
     */
    private val loginFadeInAnimator: Animator get() = run {
        ObjectAnimator.ofFloat(binding.d, View.ALPHA, 0f, 1f)
    }

    private val loginFadeOutAnimator: Animator get() = run {
        ObjectAnimator.ofFloat(binding.d, View.ALPHA, 1f, 0f)
    }

    private val loginSlideOutAnimator: Animator get() = run {
        // The slide distance is read each time an animator is built for a transition.
        ObjectAnimator.ofFloat(binding.d, View.TRANSLATION_X, 0f, -binding.d.width.toFloat())
    }

    private val registrationFadeInAnimator: Animator get() = run {
        ObjectAnimator.ofFloat(binding.e, View.ALPHA, 0f, 1f)
    }

    private val registrationFadeOutAnimator: Animator get() = run {
        ObjectAnimator.ofFloat(binding.e, View.ALPHA, 1f, 0f)
    }

    private val registrationSlideOutAnimator: Animator get() = run {
        ObjectAnimator.ofFloat(binding.e, View.TRANSLATION_X, 0f, binding.e.width.toFloat())
    }

    /**
     * Moves binding.d back from minus its width to 0, played after the slide-out of binding.e when
     * going to Login.
     */
    private val registrationSlideInAnimatorLazy: Animator get() = run {
        ObjectAnimator.ofFloat(binding.d, View.TRANSLATION_X, -binding.d.width.toFloat(), 0f)
    }

    /**
     * Moves binding.e from plus its width to 0, played after the slide-out of binding.d when going
     * to Registration.
     */
    private val loginSlideInAnimatorLazy: Animator get() = run {
        ObjectAnimator.ofFloat(binding.e, View.TRANSLATION_X, binding.e.width.toFloat(), 0f)
    }

    override fun shouldShowNavBar(): Boolean = false

    override fun setupInsets() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            keyboardObserver = KeyboardHeightObserver(requireActivity()) { height, visible ->
                setKeyboardOffset(height, visible)
            }
        }
        // Computed once at setup, and true only when this view and every ancestor have zero bottom
        // padding. For example, if an ancestor already has 48px bottom padding, binding.a gets 0
        // instead of the navigation bar inset.
        val withIme = getAccumulatedPaddingBottom(requireView()) == 0
        ViewCompat.setOnApplyWindowInsetsListener(binding.a) { view, insets ->
            val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            view.updatePadding(bottom = if (withIme) navigationBars.bottom else 0)
            // The insets are returned unconsumed, so they are still passed on.
            insets
        }
    }

    override fun applyStatusBarStyle() {
        activity?.window?.let { window ->
            applySystemBarsColor(
                window,
                requireContext(),
                R.color.backgroundPrimary,
                AttrColors.getColor(requireContext(), R.attr.uikitBackground, true)
            )
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        binding.o.setOnClickListener { hideKeyboard() }
        binding.f.setImageResource(eventStyledDrawableProvider.getDrawableRes(R.drawable.auth_logo))
        initFragmentContainers()
    }

    override fun onDataBound() {
        // Null states are dropped, so no transition is animated until the view model publishes a
        // real state.
        viewModel.uiState.filterNotNull().observeWithLifecycle(this, Lifecycle.State.DESTROYED, ::handleUiState)
        viewModel.events.observeWithLifecycle(this, Lifecycle.State.DESTROYED, ::handleBonus)
    }

    override fun onAttachHook() {
        // A failed cast or lookup at any step falls through to error(), which throws
        // IllegalStateException during attach.
        val dependencies = (requireActivity().application as? HasComponentDependencies)
            ?.dependencies
            ?.get(AuthDependencies::class.java)
            ?.get() as? AuthDependencies
            ?: error("Cannot create dependency ${AuthDependencies::class.java}")
        // After inject, the @Inject fields are filled, and onCreate depends on this for the
        // factory tags.
        DaggerAuthComponent.factory()
            .create(dependencies, screenParams, findRouter())
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing login result is ignored and nothing reaches the view model.
        setChildFragmentResultListener(authLoginFragmentFactory.tag) { _, bundle ->
            val result = bundle.getShortBundle<AuthLoginResult>("RESULT_LOGIN_KEY")
            if (result != null) {
                viewModel.applyLoginResult(result)
            }
        }
        setChildFragmentResultListener(registrationTypeChoiceFragmentFactory.tag) { _, bundle ->
            val result =
                bundle.getShortBundle<RegistrationTypeChoiceResult>("RESULT_REGISTRATION_TYPE_CHOICE_KEY")
                    ?: return@setChildFragmentResultListener
            viewModel.applyRegistrationResult(result)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
    }

    override fun onDestroyView() {
        // Releases the observer created in setupInsets before the view is torn down.
        keyboardObserver?.release()
        super.onDestroyView()
    }

    override fun onResume() {
        // The window resizes for the keyboard while this screen is resumed, and onPause switches
        // back to pan mode.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        super.onResume()
    }

    override fun onPause() {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        viewModel.clearError()
        // Cancelling fires the set's doOnEnd, which clears transitionAnimator.
        transitionAnimator?.cancel()
    }

    private fun initToolbar() {
        if (showBackArrow) {
            binding.g.setBackIconColor(
                ColorStateList.valueOf(
                    AttrColors.getColor(
                        requireContext(),
                        R.attr.uikitStaticWhite,
                        false
                    )
                )
            )
            binding.g.useBackButton()
            binding.g.setOnBackClickListener { viewModel.requestCloseFlow() }
        } else {
            binding.g.noUseBackButton()
        }
    }

    private fun initFragmentContainers() {
        // Runs synchronously, so both children exist before applyTransitionState looks them up by
        // tag. The tag checks stop a second copy from being added when the child manager already
        // holds one after recreation.
        childFragmentManager.commitNow {
            if (childFragmentManager.findFragmentByTag(authLoginFragmentFactory.tag) == null) {
                val authLoginFragment = authLoginFragmentFactory.create(
                    when (val params = screenParams) {
                        is AuthParams.Login -> {
                            with(params) {
                                val loginResult =
                                    successRegistration?.let { loginResultParams ->
                                        AuthLoginParams.SuccessRegistration(
                                            loginResultParams.loginResult,
                                            loginResultParams.dateParam,
                                            loginResultParams.timeParam,
                                            loginResultParams.timezoneOffsetHours
                                        )
                                    }
                                AuthLoginParams(
                                    loginResult,
                                    showBiometricOnEnter,
                                    passwordRecoveryErrorMessage,
                                    fromRegistration,
                                    false,
                                    false
                                )
                            }
                        }
                        is AuthParams.Registration -> {
                            AuthLoginParams(null, false, null, false, false, false)
                        }
                    }
                )
                add(
                    R.id.fcAuthLoginContent,
                    authLoginFragment,
                    authLoginFragmentFactory.tag
                )
                // Capped at STARTED here, and only applyTransitionState raises a child to RESUMED.
                setMaxLifecycle(authLoginFragment, Lifecycle.State.STARTED)
            }
            if (childFragmentManager.findFragmentByTag(registrationTypeChoiceFragmentFactory.tag) == null) {
                val registrationFragment = registrationTypeChoiceFragmentFactory.create(
                    RegistrationTypeChoiceParams(screenParams.registrationType)
                )
                add(
                    R.id.fcAuthRegistrationContent,
                    registrationFragment,
                    registrationTypeChoiceFragmentFactory.tag
                )
                setMaxLifecycle(registrationFragment, Lifecycle.State.STARTED)
            }
        }
        // A back press asks the view model to close the flow instead of popping a child.
        addOnBackPressedListener { viewModel.requestCloseFlow() }
    }

    private fun handleUiState(state: AuthUiState) {
        animateTransition(state.screenType)
    }

    private fun handleBonus(state: BonusUiState) {
        setFooterVisible(state.visible)
    }

    fun applyTransitionState(state: AuthScreenType) {
        // commitNow throws IllegalStateException once state is saved, so in that case neither the
        // lifecycle caps nor the z-order change.
        if (childFragmentManager.isStateSaved) return

        val loginFragment = childFragmentManager.findFragmentByTag(authLoginFragmentFactory.tag)
        val registrationFragment = childFragmentManager.findFragmentByTag(registrationTypeChoiceFragmentFactory.tag)

        when (state) {
            AuthScreenType.Login -> {
                // With translationZ 1 over 0, binding.d draws above binding.e while the login
                // child is RESUMED and the other is held at STARTED.
                binding.e.translationZ = 0f
                binding.d.translationZ = 1f
                childFragmentManager.commitNow {
                    if (loginFragment != null) {
                        setMaxLifecycle(loginFragment, Lifecycle.State.RESUMED)
                    }
                    if (registrationFragment != null) {
                        setMaxLifecycle(registrationFragment, Lifecycle.State.STARTED)
                    }
                }
            }
            AuthScreenType.Registration -> {
                binding.e.translationZ = 1f
                binding.d.translationZ = 0f
                childFragmentManager.commitNow {
                    if (loginFragment != null) {
                        setMaxLifecycle(loginFragment, Lifecycle.State.STARTED)
                    }
                    if (registrationFragment != null) {
                        setMaxLifecycle(registrationFragment, Lifecycle.State.RESUMED)
                    }
                }
            }
        }
    }

    fun animateTransition(state: AuthScreenType) {
        val animatorSet: AnimatorSet
        // The two playSequentially calls form two chains that start together. For Login, binding.e
        // fades out while sliding right by its width, then binding.d fades in while sliding from
        // minus its width to 0. The Registration branch mirrors this. applyTransitionState runs as
        // the fade-out starts, so the target child is resumed and raised from the first frame.
        when (state) {
            AuthScreenType.Login -> {
                animatorSet = AnimatorSet()
                animatorSet.playSequentially(
                    registrationFadeOutAnimator.apply {
                        doOnStart { applyTransitionState(state) }
                    },
                    loginFadeInAnimator
                )
                animatorSet.playSequentially(registrationSlideOutAnimator, registrationSlideInAnimatorLazy)
                animatorSet.doOnEnd { transitionAnimator = null }
            }
            AuthScreenType.Registration -> {
                animatorSet = AnimatorSet()
                animatorSet.playSequentially(
                    loginFadeOutAnimator.apply {
                        doOnStart { applyTransitionState(state) }
                    },
                    registrationFadeInAnimator
                )
                animatorSet.playSequentially(loginSlideOutAnimator, loginSlideInAnimatorLazy)
                animatorSet.doOnEnd { transitionAnimator = null }
            }
        }
        // The old set is cancelled before the field is reassigned. Its doOnEnd nulls the field
        // synchronously, and reversing the order would wipe out the new set.
        transitionAnimator?.cancel()
        transitionAnimator = animatorSet
        animatorSet.start()
    }

    fun setKeyboardOffset(
        offset: Int,
        visible: Boolean
    ) {
        val authLoginFragment = childFragmentManager.findFragmentByTag(authLoginFragmentFactory.tag)
        val authLoginFragmentChildFragments = authLoginFragment?.childFragmentManager?.fragments
        // True when the login child is absent or has no child fragments of its own.
        val isAuthLoginFragmentVisible = authLoginFragmentChildFragments.isNullOrEmpty()
        if (visible && isAuthLoginFragmentVisible && offset > 0) {
            binding.n.run {
                isVisible = true
                // With offset 700, toolbarOffset at its initial 0f and toolbarHeight 56,
                // currentOffset is 756, so the four views below are moved up by 756px.
                val currentOffset = offset
                    .minus(toolbarOffset)
                    .plus(toolbarHeight)
                binding.o.translationY = -currentOffset
                binding.b.translationY = -currentOffset
                binding.c.translationY = -currentOffset
                binding.h.translationY = -currentOffset
            }
        } else {
            // Hiding the keyboard, a zero height or a login child holding its own children all
            // reset the shift to 0.
            binding.n.isVisible = false
            binding.o.translationY = 0f
            binding.b.translationY = 0f
            binding.c.translationY = 0f
            binding.h.translationY = 0f
        }
    }

    fun setFooterVisible(visible: Boolean) {
        // GONE also removes the views from layout, so hidden footers take no space.
        binding.j.setVisibility(if (visible) View.VISIBLE else View.GONE)
        binding.k.setVisibility(if (visible) View.VISIBLE else View.GONE)
        binding.l.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    companion object {

        // Sum of the bottom paddings of the view and all of its parent views.
        @JvmStatic
        fun getAccumulatedPaddingBottom(view: View): Int {
            // Recurses up the parent chain until the parent is not a View. For example, padding 0
            // on the view, 24 on its parent and 0 above gives 24.
            val parentPadding = (view.parent as? View)?.let { getAccumulatedPaddingBottom(it) }
            return view.paddingBottom + (parentPadding ?: 0)
        }
    }

}
