/*
 * Pairs a region code with its label; data class equality compares both fields.
 */
package dev.sollanex.app.data

data class RegionOption(val code: String, val label: String)
