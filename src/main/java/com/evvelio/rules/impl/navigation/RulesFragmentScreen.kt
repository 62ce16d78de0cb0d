package com.evvelio.rules.impl.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.RulesFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen
import org.galtalin.rules.api.presentation.models.RuleData

/**
 * Same setup as the old rules screen but builds RulesFragment; clearContainer true replaces the
 * container's content.
 */
class RulesFragmentScreen(val ruleData: RuleData, val tabIndex: Int) : FragmentScreen {

    override val clearContainer: Boolean
        get() = true

    override fun createFragment(factory: FragmentFactory): Fragment {
        return RulesFragment().apply {
            showCustomToolbar = true
            this.ruleData = this@RulesFragmentScreen.ruleData
            ruleName = this@RulesFragmentScreen.tabIndex
            // The entry-source flags are fixed to false, so the fragment treats this as a plain
            // rules opening.
            fromBanners = false
            showNavBarArg = false
            fromGames = false
        }
    }
}
