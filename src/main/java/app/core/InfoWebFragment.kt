/*
 * Hosts one web page in a WebView and keeps its progress bar in step with page loading and with
 * the view model's state. onAttachHook runs first: it reads the URL argument and finds the router.
 * It then builds the component that serves as the view model factory and takes the snackbar
 * launcher and navigator from the application's dependency providers. onViewReady sets up the web
 * view and sends back clicks on the navigation bar to the view model. It routes state updates and
 * one-off actions into the web view or into an intent for an external app, and onDestroyView and
 * onResume together make a recreated view load its page again.
 */
package app.core

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.net.toUri
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import com.xslots.client.R
import kotlinx.coroutines.flow.onEach

/**
 * "Info" web fragment (web view page)
 *
 * The built copy of the first-commit file, which stays whole in `pending/app/core/InfoWebFragment.kt`. Left out here
 * (classes no file holds): the `FixedWebView` wrapper and its `FixedWebViewClient` (a plain `WebView` and
 * `WebViewClient` stand in), and the view model's error handler, app settings, logger and the user repository's
 * provider (`DependencyProvider` case 20); the router found for the fragment goes to the view model.
 */
class InfoWebFragment : BaseFragment2(R.layout.fragment_web_browser) {

   /**
    * viewModels uses component as its factory, so onAttachHook has to assign it before the view
    * model is first read.
    */
   private val viewModel: InfoWebViewModel by viewModels { component }
   val binding: FragmentWebBrowserBinding by ViewBindingDelegates.viewBinding(this, FragmentWebBrowserBinding::bind)

   /**
    * Calls dependency.get() only on first access; the DoubleCheck lazy behind dependency also
    * returns the same navigator on every get.
    */
   private val lazyDependency by lazy { dependency.get() }

   /**
    * Although declared as a var, its value is taken once in onAttachHook and passed into the view
    * model provider as that string.
    */
   var url: String by BundleString("URL")

   lateinit var component: InfoWebComponent
   lateinit var dependency: dagger.Lazy<*>
   lateinit var snackbarManager: SnackbarLauncher

   /**
    * on destroy view
    */
   override fun onDestroyView() {
      // The web view is torn down before the base class cleanup, while the binding can still reach
      // it.
      binding.webView.destroy()
      // The next view's web view starts empty, so the page loads again in it (onResume).
      viewModel.state.value = ScreenState(true)
      super.onDestroyView()
   }

   override fun onResume() {
      binding.webView.onResume()

      // For example, after the view is destroyed and rebuilt, the new web view's url is null and
      // the state was reset to ScreenState(true), so reload runs. A page that is already shown has
      // a url and is left alone.
      if (binding.webView.url.isNullOrEmpty() && viewModel.state.value == ScreenState(true)) {
         viewModel.reload()
      }
      super.onResume()
   }

   override fun setupInsets() {
      ViewCompat.setOnApplyWindowInsetsListener(requireView()) { view, insets ->
         (insets.displayCutout?.waterfallInsets ?: Insets.NONE).also {
            view.updatePadding(bottom = it.bottom)
         }
         insets
      }
   }

   /**
    * on view ready
    */
   override fun onViewReady(savedInstanceState: Bundle?) {

      binding.webView.apply {
         settings.domStorageEnabled = true
         settings.javaScriptEnabled = true
         settings.loadWithOverviewMode = true
         // Scale 1 together with overview mode and the wide viewport makes the page open fully
         // zoomed out.
         setInitialScale(1)
         settings.useWideViewPort = true
         settings.allowFileAccess = true
         settings.builtInZoomControls = true
         setLayerType(View.LAYER_TYPE_HARDWARE, null)
      }

      // Shows the progress bar when a page starts and hides it when the page finishes, separately
      // from the state-driven toggling set up below.
      binding.webView.webViewClient = object : WebViewClient() {
         override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            setProgressVisible(true)
         }

         override fun onPageFinished(view: WebView, url: String) {
            setProgressVisible(false)
            super.onPageFinished(view, url)
         }
      }

      with(binding.navigationBar) {
         setTitle(getString(R.string.info))

         setNavigationClickListener {
            viewModel.back()
         }
      }
      applyStatusBarStyle()
      setProgressVisible(true)

      val model = viewModel
      model.state
         .onEach { model.onStateChanged(it) }
         .collectWithLifecycle(this) { state -> setProgressVisible(state.loading) }

      viewModel.actions.observeWithLifecycle(this, ::handleViewAction)
   }

   private fun handleViewAction(action: InfoWebViewModel.ViewAction) {
      // LoadUrl goes to the web view, and OpenUrlWithChangeProviderInIntent opens the URL in the
      // app whose package is providerInfo; any other action is ignored.
      when (action) {
         is InfoWebViewModel.ViewAction.LoadUrl -> {
            binding.webView.loadUrl(action.url)
         }
         is InfoWebViewModel.ViewAction.OpenUrlWithChangeProviderInIntent -> {
            val intent = Intent(Intent.ACTION_VIEW, action.url.toUri()).apply {
               `package` = action.providerInfo
            }
            startIntentSafely(intent)
         }
         else -> {}
      }
   }

   /**
    * on attach hook
    */
   override fun onAttachHook() {
      val application = requireActivity().application
      // A null at any step, or a provider object of another type, leaves dependencies null and
      // ends in the exception below.
      val dependencies = (application as? ApplicationComponentProvider)
         ?.dependencyProviders()
         ?.get(InfoWebDependencies::class.java)
         ?.get() as? InfoWebDependencies

      if (dependencies != null) {
         val router = FragmentUtils.findRouter(this)
         val link = url

         val viewModelProvider = InfoWebViewModelProvider(
            dagger.internal.InstanceFactory.create(link),
            dagger.internal.InstanceFactory.create(dependencies.coroutineDispatchers),
            dagger.internal.InstanceFactory.create(dependencies.connectionObserver),
            dagger.internal.InstanceFactory.create(router),
         )
         val componentProvider = dagger.internal.InstanceFactory.create(InfoWebComponent(viewModelProvider))
         val navigatorProvider = dagger.internal.InstanceFactory.create(dependencies.navigator)

         this.component = componentProvider.get()
         this.dependency = dagger.internal.DoubleCheck.lazy(navigatorProvider)
         this.snackbarManager = dependencies.snackbarManager
         return
      }
      throw IllegalStateException("Cannot create dependency " + InfoWebDependencies::class.java)
   }

   /**
    * start intent safely
    */
   fun startIntentSafely(intent: Intent) {
      try {
         startActivity(intent)
      } catch (e: Exception) {
         // startActivity throws when no app can take the intent, for example when the target
         // package is not installed. The snackbar is shown only while the fragment is still added,
         // since getString needs its context.
         if (isAdded) {
            snackbarManager.showSnackbar(
               SnackbarModel(SnackbarType.ERROR, getString(R.string.intent_app_not_installed)),
               this
            )
         }
      }
   }

   /**
    * set progress visible
    */
   fun setProgressVisible(visible: Boolean) {
      binding.progressLayout.progressBar.isVisible = visible
   }
}
