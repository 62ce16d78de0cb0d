package app.core

import com.github.terrakok.cicerone.Screen
import org.galtalin.app_start.impl.navigation.AppStartScreen

class AppStartScreenFactory {
    fun getAppStartScreen(): Screen = AppStartScreen()
}
