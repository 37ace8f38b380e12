package Z2

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/** R8 merged these of the app's own code (the expand icon, the money format) into one class. */
object a_2 {
    /** The "expand less" icon, built and cached by AdvancedSettingsContent. */
    @JvmField
    var a: ui.ImageVector? = null

    /** An amount in minor units of a currency, for example ("usd", 1250) as "$12.50". */
    @JvmStatic
    fun u(currency: String, minor: Long): String {
        val code = currency.uppercase(Locale.ROOT)
        return try {
            val unit = Currency.getInstance(code)
            val digits = unit.defaultFractionDigits.coerceAtLeast(0)
            val format = NumberFormat.getCurrencyInstance(Locale.getDefault())
            format.currency = unit
            format.minimumFractionDigits = digits
            format.maximumFractionDigits = digits
            format.format(BigDecimal.valueOf(minor, digits))
        } catch (e: IllegalArgumentException) {
            BigDecimal.valueOf(minor, 2).toPlainString() + " " + code
        }
    }
}
