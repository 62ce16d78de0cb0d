/*
 * Builds the navigation target that opens a ChromeTabsLoadingFragment. The constructor only stores
 * launch values, and createFragment, called by the Cicerone navigator, copies them into the
 * fragment's argument properties inside apply before returning it.
 */
package com.evvelio.aggregator.game.impl.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.ChromeTabsLoadingFragment
import app.core.PartitionType
import com.github.terrakok.cicerone.androidx.FragmentScreen

internal class ChromeTabsLoadingScreen(
    private val gameId: Long,
    private val partitionId: Long,
    private val balance: Long,
    private val isDemo: Boolean,
    private val isLandscape: Boolean,
    private val timestamp: Long,
    private val gameUrl: String,
    private val launchMode: PartitionType,
    private val returnUrl: String
) : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment =
        ChromeTabsLoadingFragment().apply {
            // Values go into arguments with different names: timestamp to balanceIdArg,
            // partitionId to providerIdArg, balance to productIdArg, isDemo to noLoyaltyArg, and
            // isLandscape to needTransferArg.
            balanceIdArg = timestamp
            gameIdArg = gameId
            providerIdArg = partitionId
            // These fixed values are not taken from the constructor.
            subcategoryIdArg = 0
            productIdArg = balance
            noLoyaltyArg = isDemo
            needTransferArg = isLandscape
            fromMainScreenArg = false
            isAfterSearchArg = false
            gameMetricsUidArg = gameUrl
            // The enum is passed as its constant name string, not as the enum itself.
            gameSourceNameArg = launchMode.name
            gameScreenArg = returnUrl
        }

    /**
     * True makes Cicerone replace what is in the container instead of adding on top of it.
     */
    override val clearContainer: Boolean
        get() = true
}
