/*
 * Navigation screen for the blocked state. It opens a GeoBlockedFragment in a cleared container
 * and passes it the block reason.
 */
package com.evvelio.blocking.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.BlockReason
import app.core.GeoBlockedFragment
import app.core.ScreenKeys.screenKeyOf
import com.github.terrakok.cicerone.androidx.FragmentScreen

class GeoBlockScreen (val state: BlockReason): FragmentScreen {

    override val screenKey: String
        get() = screenKeyOf(this)

    override fun createFragment(factory: FragmentFactory): Fragment {
        val fragment = GeoBlockedFragment()
        val bundle = Bundle()
        // Only the enum name is stored, so the fragment must read this exact key and convert the
        // name back to a BlockReason.
        bundle.putString("current_state_of_blocking", state.name)
        fragment.arguments = bundle
        return fragment
    }

    override val clearContainer: Boolean
        get() = true
}
