package app.core

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import org.galtalin.registration.api.presentation.RegistrationParams

/**
 * Makes the registration form's fragment for [params] (the generated screen creator's case 22, which
 * no built file holds): the params go in the fragment's arguments under the key it reads them from.
 */
class RegistrationFormCreator(private val params: RegistrationParams) : Creator<FragmentFactory, Fragment> {
    override fun create(argument: FragmentFactory): Fragment =
        RegistrationFormFragment().apply { arguments = bundleOf("PARAMS_REGISTRATION_KEY" to params) }
}
