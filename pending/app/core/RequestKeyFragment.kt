/*
 * A bottom sheet that reads a request key from its arguments and renders two content slots. When
 * attached, it takes its resource provider from the application's dependency map.
 */
package app.core

import android.content.Context
import androidx.compose.runtime.Composable

class RequestKeyFragment : BaseBottomSheetFragment() {

    companion object

    lateinit var resourceProvider: ResourceProvider

    /**
     * The key is read from the fragment arguments under EXTRA_REQUEST_KEY.
     */
    val requestKey: String by StringArgument("EXTRA_REQUEST_KEY", 24)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = requireActivity()
        val app = activity.application
        val componentProvider = app as? ApplicationComponentProvider

        // If the application is not an ApplicationComponentProvider or has no
        // RequestKeyDependencies entry, attaching throws, so resourceProvider is set whenever
        // onAttach returns.
        if (componentProvider != null) {
            val dependencyProvider = componentProvider.dependencies()[RequestKeyDependencies::class.java]
            val dependencies = dependencyProvider?.get()
            val requestKeyDependencies = dependencies as? RequestKeyDependencies
            if (requestKeyDependencies != null) {
                resourceProvider = requestKeyDependencies.resourceProvider
                return
            }
        }
        throw IllegalStateException("Cannot create dependency " + RequestKeyDependencies::class.java)
    }

    @Composable
    override fun sheetParams(): SheetParams {
        // The two slots use the same content type, differing only in index 0 or 1.
        return SheetParams(
            state = BaseBottomSheetFragment.sheetState(),
            content1 = RequestKeyContent(this, 0),
            content2 = RequestKeyContent(this, 1)
        )
    }
}
