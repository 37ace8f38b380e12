/*
 * Holds the access and refresh tokens together with the account email.
 */
package dev.sollanex.app.data

data class Session(val accessToken: String, val refreshToken: String, val email: String)
