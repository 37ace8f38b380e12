package errors

import api.ApiException
import dev.sollanex.app.data.ConnectionErrorFormatter

/**
 * The text shown for a failed call: the server's description of an API error; for a network
 * failure the app's text asking to wait for a connection; otherwise the error's own message.
 */
fun userMessage(e: Throwable): String =
    if (e is ApiException) e.description
    else ConnectionErrorFormatter.INSTANCE.formatConnectNetworkError(e, false)
