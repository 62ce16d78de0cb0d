package app.core

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import com.xslots.client.R

/**
 * The aggregator's game screen: the game's page at the "URL" argument.
 *
 * Reduced copy: the whole first-commit file waits in pending/ (its view model graph `Entry`/`AppInfo2Args`/
 * `AggregatorGameViewModel`, the insets listener, back and error-dialog handling are on classes no file
 * holds; the black status bar calls `FragmentUtils.applySystemBarColors`, a member no file holds; the close
 * results in `M()`, `onDestroy`, take `Bundles`, held by no file, and no built file reads them); its Compose
 * content, held by no file, is the game's page in a web view.
 */
class AggregatorGameFragment : BaseFragment2(R.layout.aggregator_game_fragment) {

    private var url by PropertyDelegate("URL", 24)
    private var title by PropertyDelegate("TITLE", 24)
    private var lobbyUrl by PropertyDelegate("LOBBY_URL", 24)
    private var paymentEnabled by ScheduleOptions("PAYMENT_ENABLED", 3)
    private var balanceId by LongPropertyDelegate("BALANCE_ID")
    private var productId by LongPropertyDelegate("PRODUCT_ID")
    private var gameId by LongPropertyDelegate("GAME_ID")
    private var position by BundleInt("POSITION")
    private var screen by PropertyDelegate("SCREEN", 24)
    private var isAfterSearch by ScheduleOptions("IS_AFTER_SEARCH", 3)
    private var source by FragmentArgument<PartitionType?>("SOURCE", null)

    private var gameMetricsUid by PropertyDelegate("GAME_UID", 24)

    private val viewBinding: AggregatorGameFragmentBinding by ViewBindingDelegates.viewBinding(this) {
        AggregatorGameFragmentBinding(it as FrameLayout, it.requireViewById<ComposeView>(R.id.composeView))
    }

    fun setUrlArg(value: String) { url = value }
    fun setTitleArg(value: String?) { title = value.orEmpty() }
    fun setLobbyUrlArg(value: String) { lobbyUrl = value }
    fun setPaymentEnabledArg(value: Boolean) { paymentEnabled = value }
    fun setBalanceIdArg(value: Long) { balanceId = value }
    fun setProductIdArg(value: Long) { productId = value }
    fun setGameIdArg(value: Long) { gameId = value }
    fun setSourceArg(value: PartitionType?) { source = value }
    fun setPositionArg(value: Int) { position = value }
    fun setScreenArg(value: String?) { screen = value.orEmpty() }
    fun setIsAfterSearchArg(value: Boolean) { isAfterSearch = value }
    fun setGameMetricsUidArg(value: String?) { gameMetricsUid = value.orEmpty() }

    override fun onDestroyView() {
        // Portrait is requested before the base teardown runs, so the screen returning underneath
        // is not left unlocked.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onDestroyView()
    }

    /**
     * The game may rotate freely while this fragment's view is shown; the lock is restored to
     * portrait in onDestroyView.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewReady(savedInstanceState: Bundle?) {
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        viewBinding.composeView.setContent {
            AndroidView(factory = { context ->
                WebView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    loadUrl(this@AggregatorGameFragment.url)
                }
            })
        }
    }

    companion object {
        /**
         * Values are stored through the property delegates, so they live under their string keys
         * and survive fragment recreation. productId and gameId are written in swapped order here,
         * which is harmless since each has its own key.
         */
        fun newInstance(
            url: String,
            title: String,
            paymentEnabled: Boolean,
            lobbyUrl: String,
            balanceId: Long,
            productId: Long,
            gameId: Long,
            source: PartitionType,
            position: Int,
            screen: String,
            isAfterSearch: Boolean
        ) = AggregatorGameFragment().apply {
            this.url = url
            this.title = title
            this.paymentEnabled = paymentEnabled
            this.lobbyUrl = lobbyUrl
            this.balanceId = balanceId
            this.gameId = gameId
            this.productId = productId
            this.source = source
            this.position = position
            this.screen = screen
            this.isAfterSearch = isAfterSearch
        }
    }

}
