/*
 * Named boolean flag: a name paired with its value.
 */
package gatekeeper

data class GateKeeper(val name: String, val value: Boolean)
