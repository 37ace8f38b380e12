package app.util

import errors.userMessage

fun messageOf(e: Throwable): String = userMessage(e)
