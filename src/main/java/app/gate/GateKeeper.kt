/*
 * Immutable pair of a name and a boolean value, compared by both fields.
 */
package app.gate

data class GateKeeper(
    @JvmField val name: String,
    @JvmField val value: Boolean
)
