package app.core

import android.app.Application
import org.galtalin.uikit.databinding.ComposeFragmentBinding
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.xslots.client.R
import org.melvorix.slots.presentation.application.ApplicationLoader

/**
 * Hosts the achievements screen (`AchievementsScreen`) in Compose: the player's tasks.
 * Reduced copy: the first-commit file stays whole in pending/. Left out, their classes held by no file:
 * the generated providers of `AchievementsDependencies` (the four other view models of its map), the
 * balance-change result listener (`BalanceResultListener`), `imageLoader`/`analyticsTracker`; its view
 * model `ChangeBalanceViewModel` (a balance dialog's name) reads `AchievementsTasksViewModel`, the name
 * `AchievementsFragment` gives the same provider.
 */
class ComposeBalanceFragment : BaseFragment2(R.layout.compose_fragment) {

    var diComponent: ViewModelProvider.Factory? = null

    val viewModelLazy: kotlin.Lazy<AchievementsTasksViewModel> = viewModels { diComponent!! }

    val binding: ComposeFragmentBinding by ViewBindingDelegates.viewBinding(this, ComposeFragmentBinding::bind)

    override fun onViewReady(bundle: Bundle?) {
        val composeView: ComposeView = binding.composeView
        val content = ScreenContent(this, 4)
        // The Int is a fixed key for the composable group and should stay as written.
        val composable = composableLambdaInstance(-606958184, true, content)
        @Suppress("UNCHECKED_CAST")
        composeView.setContent(composable as @Composable () -> Unit)
    }

    /**
     * All fields start out null and are set only when the application supplies dependencies;
     * otherwise an error is reported.
     */
    override fun onAttachHook() {
        val application: Application = requireActivity().application
        if (application is ApplicationLoader) {
            // The view model lazy above resolves through this factory, so this must run before the
            // view model is first used.
            diComponent = application.appComponent().achievementsTasksViewModelFactory
            return
        }
        error("Can not find dependencies provider for $this")
    }

    fun getViewModel(): AchievementsTasksViewModel {
        return viewModelLazy.value
    }
}
