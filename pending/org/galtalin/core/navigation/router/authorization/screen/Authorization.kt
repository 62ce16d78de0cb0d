package org.galtalin.core.navigation.router.authorization.screen

import androidx.fragment.app.Fragment
import app.core.BaseFragment2
import app.core.CallbackAdapter2
import app.core.FragmentCreator
import androidx.fragment.app.FragmentFactory
import app.core.TitleProvider
import com.github.terrakok.cicerone.androidx.FragmentScreen

interface Authorization : TitleProvider {
    interface Registration {
        class Screen(
            override val screenKey: String,
            private val fragmentFactory: CallbackAdapter2
        ) : FragmentScreen, Authorization {
            /**
             * The cast fails at runtime if the adapter returns a Fragment that is not a
             * BaseFragment.
             */
            override fun createFragment(factory: FragmentFactory): Fragment {
                return fragmentFactory.createScreen(factory) as BaseFragment2
            }

            /**
             * Always true, so opening this screen replaces the container contents instead of
             * stacking on them.
             */
            override val clearContainer: Boolean
                get() = true
        }
    }

    interface Login : Authorization {
        class Screen(
            private val fragmentFactory: FragmentCreator
        ) : FragmentScreen, Authorization.Login {
            /**
             * The key is the factory's class name, so two Login screens built from the same
             * factory class share a key.
             */
            override val screenKey: String
                get() = fragmentFactory::class.java.name
            override fun createFragment(factory: FragmentFactory): Fragment {
                return fragmentFactory.createScreen(factory) as BaseFragment2
            }

            override val clearContainer: Boolean
                get() = true
        }
    }
}
