/*
 * Turns UI state items and one-off events into changes on a screen made of a web view, a progress
 * view and a Lottie view, all reached through the fragment's binding. collectUiMarker picks which
 * of those views is visible and loads the page with request headers. collectUiEvent opens a
 * downloaded document, turns on web debugging, or starts a file picker. Both methods read and
 * write the fragment's binding, arguments, snackbar manager and launcher. requireContext throws
 * unless the fragment is attached, so the file events need an attached fragment.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.BaseBundle
import android.webkit.WebView
import androidx.core.content.FileProvider
import com.xslots.client.R
import java.io.File
import java.util.Objects
import org.galtalin.uikit.components.lottie.LottieView

public class DocumentStateCollector(private val fragment: PaymentConsultantFragment) {
    public suspend fun collectUiMarker(item: UiMarker2) {
        if (item is ShowWebPage) {
            val url = item.url
            val token = item.token
            val country = item.country
            val language = item.language
            // The same token is sent under two header names, and the project id is a fixed number
            // turned into a string.
            val map = mutableMapOf(
                Pair("X-Mobile-Project-Id", 2035.toString()),
                Pair("x-mobile-app-authorization", token),
                Pair("X-Auth", token),
                Pair("mf-render-mode", "html"),
                Pair("X-Country", country)
            )
            // An empty language leaves the X-Language header out rather than sending a blank
            // value.
            if (language.length > 0) {
                map["X-Language"] = language
            }
            fragment.binding.webView.loadPage(url, map)
        } else if (item is LoadingState) {
            // Visibility codes are Android's View constants: 8 is GONE and 0 is VISIBLE. While
            // loading, the web view is hidden and progress is shown. The Lottie view is hidden
            // only when loading ends, so an error animation stays up during a reload.
            val visible = item.isLoading
            if (!visible) {
                fragment.binding.lottieView.setVisibility(8)
            }
            fragment.binding.webView.setVisibility(if (visible) 8 else 0)
            fragment.binding.progressView.setVisibility(if (visible) 0 else 8)
        } else if (item is ErrorState) {
            val visible = item.isContentShown
            val message = item.config
            // When content is shown, only the Lottie and web views change; the progress view keeps
            // whatever visibility it had.
            if (visible) {
                fragment.binding.lottieView.setVisibility(8)
                fragment.binding.webView.setVisibility(0)
            } else {
                // Otherwise the Lottie view gets the error config before it is made visible, and
                // the progress and web views are hidden.
                fragment.binding.lottieView.configure(message)
                fragment.binding.lottieView.setVisibility(0)
                fragment.binding.progressView.setVisibility(8)
                fragment.binding.webView.setVisibility(8)
            }
        } else if (item is ContentState) {
            // ContentState always shows the configured Lottie view over hidden progress and web
            // views.
            val message = item.config
            fragment.binding.progressView.setVisibility(8)
            fragment.binding.webView.setVisibility(8)
            val view: LottieView = fragment.binding.lottieView
            view.setVisibility(0)
            view.configure(message)
            // -2 is the value of ViewGroup.LayoutParams.WRAP_CONTENT.
            view.setButtonWidthLayoutParams(-2)
        }
    }

    public suspend fun collectUiEvent(item: UiEvent) {
        if (item is FileReady) {
            val file: File = item.file
            val snackbarManager = fragment.snackbarManager
            // The info snackbar is shown before the open attempt, so on failure the user sees it
            // followed by the error snackbar.
            snackbarManager.showSnackbar(
                SnackbarModel(
                    SnackbarType.INFO,
                    Objects.requireNonNull(fragment.getString(R.string.show_loading_document_message_slots))
                ),
                fragment
            )
            val context: Context = fragment.requireContext()
            val context1: Context? = fragment.context
            // requireContext above throws when the fragment is detached, so this nullable read
            // normally finds the same context; the empty string is only a fallback.
            val packageName: String? = context1?.packageName
            // A false return from openDocument is the only failure handled here, and it shows the
            // error snackbar.
            if (!DialogExtensions.openDocument(context, file, packageName ?: "")) {
                val snackbarManager2 = fragment.snackbarManager
                snackbarManager2.showSnackbar(
                    SnackbarModel(
                        SnackbarType.ERROR,
                        Objects.requireNonNull(
                            fragment.getString(R.string.registration_gdpr_pdf_error_slots)
                        )
                    ),
                    fragment
                )
            }
        } else if (item is WebDebugEnabled) {
            // Debugging is switched on here when the web view reports it enabled. The WebView call
            // is static, so it applies to every WebView in the process.
            if (fragment.binding.webView.isDebuggingEnabled()) {
                WebView.setWebContentsDebuggingEnabled(true)
            }
        } else {
            // Any event other than the three handled types throws NoWhenBranchMatchedException.
            if (item !is OpenFileChooser) {
                throw NoWhenBranchMatchedException()
            }
            val path = item.path
            val mimeTypes = item.mimeTypes
            // The path goes into the existing arguments bundle, or into a new one when there is
            // none; either way it is stored under the FILE_PATH_BUNDLE_NAME key.
            val arguments: BaseBundle? = fragment.arguments
            if (arguments != null) {
                arguments.putString("FILE_PATH_BUNDLE_NAME", path)
            } else {
                fragment.setArguments(BundleFactory.bundleOf(Pair("FILE_PATH_BUNDLE_NAME", path)))
            }
            val context: Context = fragment.requireContext()
            // The authority is the activity's package name plus ".provider"; FileProvider requires
            // it to match a provider declared in the manifest.
            val authority = HashUtils.concat(fragment.requireActivity().packageName, ".provider")
            val uri: Uri = FileProvider.d(context, File(path), authority)
            val intent = UriIntents.create(uri)
            val intent1 = Intent("android.intent.action.PICK")
            intent1.setType("image/*")
            intent1.putExtra("android.intent.extra.ALLOW_MULTIPLE", false)
            val intent4 = Intent("android.intent.action.GET_CONTENT")
            intent4.addCategory("android.intent.category.OPENABLE")
            intent4.putExtra("android.intent.extra.MIME_TYPES", mimeTypes)
            intent4.setType("application/pdf")
            // The intent from UriIntents is offered only when it has an action. The PDF
            // GET_CONTENT intent, filtered by the item's MIME types, is always offered.
            val intents: Array<Intent> = if (intent.getAction() != null) {
                arrayOf(intent, intent4)
            } else {
                arrayOf(intent4)
            }
            // The chooser wraps the single-image PICK intent and lists the other intents as extra
            // starting options.
            val intent8 = Intent.createChooser(intent1, "File Chooser")
            intent8.putExtra("android.intent.extra.INITIAL_INTENTS", intents)
            // A launch failure is only printed, and nothing is shown to the user.
            try {
                fragment.filePickerLauncher.launch(intent8)
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }
}
