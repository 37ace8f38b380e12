package info

import androidx.compose.runtime.Composer



/** The Logs screen (a.a_2.c holds it). */
object InfoScreens {
    @JvmStatic
    fun InfoScreen(onBack: Function0<*>, modifier: R.p_2?, composer: Composer, changed: Int) = a.a_2.c(onBack, modifier, composer, changed)
}
