package util

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/** Money amounts as the Invite & earn screen shows them. */
object MoneyFormatter {
    /** An amount in minor units of a currency, for example ("usd", 1250) as "$12.50". */
    @JvmStatic
    fun format(currency: String, minor: Long): String {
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
