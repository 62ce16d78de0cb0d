package app.core

import com.github.terrakok.cicerone.Screen

object ScreenKeys {
    /** A screen's key: its class name, as Cicerone keys screens by default. */
    @JvmStatic
    fun keyOf(screen: Screen): String = screen.javaClass.name

    @JvmStatic
    fun screenKeyOf(screen: Screen): String = keyOf(screen)

    @JvmStatic
    fun keyFor(screen: Screen): String = keyOf(screen)
}
