package info

import androidx.compose.runtime.Composer

/** The Logs screen (a.a_2.c holds it). */
object InfoScreens {
    @JvmStatic
    fun InfoScreen(onBack: Function0<*>, modifier: ui.Modifier?, composer: Composer, changed: Int) = a.a_2.c(onBack, modifier, composer, changed)
}
