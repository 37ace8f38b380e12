/*
 * Wraps a payload of any type under one data field.
 */
package dev.sollanex.app.data

data class ApiEnvelope<T>(
    val data: T
)
