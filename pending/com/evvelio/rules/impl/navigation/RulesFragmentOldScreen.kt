package com.evvelio.rules.impl.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.OldRulesFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen
import org.galtalin.rules.api.presentation.models.RuleData

/**
 * The given tab index is passed to the fragment unchanged; the toolbar is forced on and the nav
 * bar off.
 */
class RulesFragmentOldScreen(val ruleData: RuleData, val tabIndex: Int) : FragmentScreen {

    override val clearContainer: Boolean
        get() = true

    override fun createFragment(factory: FragmentFactory): Fragment {
        return OldRulesFragment().apply {
            showToolbar = true
            this.ruleData = this@RulesFragmentOldScreen.ruleData
            this.tabIndex = this@RulesFragmentOldScreen.tabIndex
            // Banner and game entry flags are always false for screens opened through this route.
            fromBanners = false
            showNavBar = false
            fromGames = false
        }
    }
}
