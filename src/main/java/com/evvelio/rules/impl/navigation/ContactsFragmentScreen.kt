package com.evvelio.rules.impl.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.ContactsFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * clearContainer is true, so opening this screen through Cicerone clears the container instead of
 * stacking on what was there.
 */
class ContactsFragmentScreen(val showContacts: Boolean) : FragmentScreen {
    override val screenKey: String
        get() = super.screenKey

    override val clearContainer: Boolean
        get() = true

    override fun createFragment(factory: FragmentFactory): Fragment {
        return ContactsFragment().apply {
            // Qualified this is needed because inside apply the bare name refers to the fragment's
            // own showContacts.
            this.showContacts = this@ContactsFragmentScreen.showContacts
        }
    }
}
