package app.errors

import errors.userMessage

fun describeError(e: Throwable): String = userMessage(e)
