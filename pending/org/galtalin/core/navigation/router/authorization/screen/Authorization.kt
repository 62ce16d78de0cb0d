package org.galtalin.core.navigation.router.authorization.screen

import androidx.fragment.app.Fragment
import app.core.BaseFragment2
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

interface Authorization : Screen {
    interface Registration {
        class Screen(
            override val screenKey: String,
            private val fragmentFactory: Creator<FragmentFactory, Fragment>
        ) : FragmentScreen, Authorization {
            /**
             * The cast fails at runtime if the adapter returns a Fragment that is not a
             * BaseFragment.
             */
            override fun createFragment(factory: FragmentFactory): Fragment {
                return fragmentFactory.create(factory) as BaseFragment2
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
            private val fragmentFactory: Creator<FragmentFactory, Fragment>
        ) : FragmentScreen, Authorization.Login {
            /**
             * The key is the factory's class name, so two Login screens built from the same
             * factory class share a key.
             */
            override val screenKey: String
                get() = fragmentFactory::class.java.name
            override fun createFragment(factory: FragmentFactory): Fragment {
                return fragmentFactory.create(factory) as BaseFragment2
            }

            override val clearContainer: Boolean
                get() = true
        }
    }
}
