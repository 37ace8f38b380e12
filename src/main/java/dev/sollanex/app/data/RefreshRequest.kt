/*
 * Wraps a refresh token as the single field of a request.
 */
package dev.sollanex.app.data

data class RefreshRequest(val refreshToken: String)
