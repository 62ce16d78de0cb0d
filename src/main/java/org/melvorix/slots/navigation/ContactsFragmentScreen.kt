/*
 * Navigation screen that builds a ContactsFragment with showContacts turned on and puts it in
 * place of the container's current fragment.
 */
package org.melvorix.slots.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.ContactsFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

class ContactsFragmentScreen : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return ContactsFragment().apply {
            // This screen always passes true; the fragment's behaviour for false is not chosen
            // here.
            showContacts = true
        }
    }

    override val clearContainer: Boolean
        get() = true

    override val screenKey: String
        get() = super.screenKey

}
