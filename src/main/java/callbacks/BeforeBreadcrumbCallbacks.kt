package callbacks

import diagnostics.SecretRedactor
import io.sentry.Breadcrumb
import io.sentry.Hint
import io.sentry.SentryOptions

/**
 * Sentry callbacks; `kind` selects which one runs. Kind 1 redacts each breadcrumb's message and
 * data before it is kept, as the event text is redacted before it is sent.
 */
class BeforeBreadcrumbCallbacks(val kind: Int) : SentryOptions.BeforeBreadcrumbCallback {
    override fun execute(breadcrumb: Breadcrumb, hint: Hint): Breadcrumb {
        breadcrumb.message = breadcrumb.message?.let { SecretRedactor.redact(it) }
        for (key in breadcrumb.data.keys.toList()) {
            val value = breadcrumb.getData(key)
            if (value is String) breadcrumb.setData(key, SecretRedactor.redact(value))
        }
        return breadcrumb
    }
}
