/*
 * Represents a flow's state as enabled, disabled with a reason, or missing requirements. Each
 * state carries the flow name that FlowRequirements matches on. COLS joins the subclass selections
 * into one GraphQL query that branches on __typename.
 */
package com.calsalia.yopago.core.user.vo

sealed class FlowRequirementsState {
    companion object {
        const val COLS =
            "{__typename ... on FlowEnabled${FlowEnabled.COLS} ... on FlowDisabled${FlowDisabled.COLS} ... on MissingFlowRequirements${MissingFlowRequirements.COLS}}"
    }

    /**
     * Every subclass has this, so lookups work without knowing which variant they hold.
     */
    abstract val name: String

    data class FlowEnabled(
        val __typename: String,
        override val name: String
    ) : FlowRequirementsState() {
        companion object {
            const val COLS = "{name}"
        }
    }

    data class FlowDisabled(
        val __typename: String,
        override val name: String,
        val reason: String
    ) : FlowRequirementsState() {
        companion object {
            const val COLS = "{name,reason}"
            const val USER_BLOCKED = "USER_BLOCKED"
        }
    }

    data class MissingFlowRequirements(
        val __typename: String,
        override val name: String,
        val elements: List<FlowMissingRequirement>
    ) : FlowRequirementsState() {
        companion object {
            /**
             * Nests FlowMissingRequirement's selection so that each missing item is typed as well.
             */
            const val COLS =
                "{name,elements${FlowMissingRequirement.COLS}}"
        }
    }
}
