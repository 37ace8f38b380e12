/*
 * Carries email and password; inviteCode defaults to null when not passed.
 */
package dev.sollanex.app.data

data class RegisterRequest(val email: String, val password: String, val inviteCode: String? = null)
