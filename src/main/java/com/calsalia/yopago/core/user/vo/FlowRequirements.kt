/*
 * Wraps the per-flow states and finds one by flow.
 */
package com.calsalia.yopago.core.user.vo

data class FlowRequirements(val elements: List<FlowRequirementsState?>) {
    companion object {
        const val COLS =
            "{elements${FlowRequirementsState.COLS}}"
    }

    /**
     * Compares each non-null element's name with the enum constant's name; the first match wins,
     * and null is returned when none matches.
     */
    fun getRequirementState(name: Flow) = elements.firstOrNull { it?.name == name.name }
}
