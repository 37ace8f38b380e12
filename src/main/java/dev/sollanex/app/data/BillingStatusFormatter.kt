package dev.sollanex.app.data

import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Billing status strings built from [UserProfile].
 * Access line uses [UserProfile.accessUntil]; no literal "Active" filler when the date is
 * displayed.
 */
object BillingStatusFormatter {
    /**
     * Instant carries no zone, so withZone(UTC) is required to format it; Locale.US fixes month
     * abbreviations.
     */
    private val dateFormatter =
        DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US).withZone(ZoneOffset.UTC)

    /**
     * Billing row: plan + whether the paid window is still active, with one absolute [accessUntil]
     * date when available.
     */
    fun accessLine(profile: UserProfile): String {
        val planName = planLabel(profile.planId) ?: return "No paid plan"
        // A null paymentCompleted counts as unpaid, giving Expired.
        val paid = profile.paymentCompleted == true
        val until = profile.accessUntil?.let { formatAccessDate(it) }
        if (!paid) {
            return "${planName} · Expired"
        }
        return when {
            until != null -> "$planName · Access until $until"
            else -> "$planName · Active"
        }
    }

    /**
     * Short device-limit line for billing card (null when limits aren't returned).
     */
    fun devicesLine(limit: Int?): String? {
        // Zero or negative limits hide the line just like null.
        if (limit == null || limit <= 0) {
            return null
        }
        return "Up to $limit devices"
    }

    /**
     * ISO-8601 → "MMM d, yyyy" (UTC). When unparseable, falls back to the first 10 characters,
     * or null when those are blank. Used internally by [accessLine].
     */
    fun formatAccessDate(iso: String): String? {
        return try {
            Instant.parse(iso).let { dateFormatter.format(it) }
        } catch (_: Exception) {
            // Unparseable input keeps its first 10 characters; blank gives null, so accessLine
            // shows Active.
            iso.take(10).takeIf { it.isNotBlank() }
        }
    }

    /** Display name for a plan id; unknown ids get their first letter capitalised. */
    fun planLabel(plan: String?): String? {
        // Lowercasing only matches known ids; unknown ids keep their casing, e.g. "team" becomes
        // "Team".
        val p = plan?.lowercase(Locale.US) ?: return null
        return when {
            p.isEmpty() -> null
            p == "starter" -> "Starter"
            p == "pro" -> "Pro"
            else -> plan.replaceFirstChar { c ->
                if (c.isLowerCase()) {
                    c.titlecase(Locale.US)
                } else {
                    c.toString()
                }
            }
        }
    }
}
