/*
 * Base class for full-screen dialog fragments that inflate a view binding and may wire up a
 * toolbar. Subclasses supply the binding and can override hooks for the toolbar id, title, icon,
 * navigation listener and status bar colour; the id, title and icon hooks default to 0, and the
 * listener defaults to dismissing the dialog. onAttach keeps a navigation host, and onCreate runs
 * onPreCreate before applying the full-screen style. onViewCreated sets up insets, then the
 * toolbar, then onAfterViewCreated. onResume colours the bars and applies any pending navigation,
 * and onDestroyView disables the navigator controls and releases the host.
 */
package app.core

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import com.xslots.client.R

abstract class BaseToolbarFragment<V : ViewBinding> :
  ProxySettingsDialogFragment() {

  private var toolbar: Toolbar? = null

  private var navigationHost: NavigationHost? = null

  abstract fun createBinding(): V

  @IdRes
  open fun getToolbarResId(): Int {
    return 0
  }

  @StringRes
  open fun getToolbarTitleResId(): Int {
    return 0
  }

  open fun createNavigationClickListener(): View.OnClickListener {
    return View.OnClickListener { dismiss() }
  }

  @DrawableRes
  open fun getNavigationIconResId(): Int {
    return 0
  }

  @AttrRes
  open fun getStatusBarColor(): Int {
    return android.R.attr.statusBarColor
  }

  open fun onPreCreate(): Unit {
  }

  open fun onAfterViewCreated(): Unit {
  }

  open fun configureEdgeToEdge(): Unit {
    // Only on API 35 and above, this pads the parent view by the system bar insets and returns the
    // insets unchanged.
    if (Build.VERSION.SDK_INT >= 35) {
      (requireView().parent as? View)?.let { contentView ->
        ViewCompat.setOnApplyWindowInsetsListener(contentView) { insetView, insets ->
          val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
          insetView.setPadding(bars.left, bars.top, bars.right, bars.bottom)
          insets
        }
      }
    }
  }

  final override fun onAttach(context: Context): Unit {
    super.onAttach(context)
    if (context is NavigationHost) {
      navigationHost = context
    }
  }

  override fun onCreate(savedInstanceState: Bundle?): Unit {
    onPreCreate()
    // The style is set before super.onCreate so that it is already in place when the dialog is
    // built.
    setStyle(0, R.style.AppTheme_Dialog_FullScreen)
    super.onCreate(savedInstanceState)
  }

  final override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    return createBinding().root
  }

  final override fun onDestroyView(): Unit {
    super.onDestroyView()
    navigationHost?.navigator()?.controls()?.setEnabled(false)
    navigationHost = null
  }

  @CallSuper
  final override fun onResume(): Unit {
    super.onResume()
    requireDialog().window?.setBarsColor(requireContext(), getStatusBarColor())

    (activity as? NavigationHost)?.let { host ->
      val navigator = host.navigator()
      // Pending navigation is applied only when one is queued; the host here comes from activity,
      // not from the field kept in onAttach.
      if (navigator.pending != null) {
        navigator.applyPending()
      }
    }
  }

  @CallSuper
  override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit {
    Log.i("onCreateDialog", "Current screen: ${javaClass.name}")

    configureEdgeToEdge()

    // With the default id 0 or no matching view, tb is null and every toolbar step is skipped; a
    // title is set only when its resource id is non-zero.
    toolbar = view.findViewById<Toolbar?>(getToolbarResId()).also { tb ->
      tb?.setNavigationOnClickListener(createNavigationClickListener())
      tb?.setNavigationIcon(getNavigationIconResId())
      if (getToolbarTitleResId() != 0) {
        tb?.setTitle(getString(getToolbarTitleResId()))
      }
    }

    onAfterViewCreated()
  }
}
