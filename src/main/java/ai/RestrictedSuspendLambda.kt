/*
 * A restricted-context continuation that also acts as a function of fixed arity two, printed as a
 * lambda until it has a completion.
 */
package ai

import hi.FunctionBase
import hi.Reflection
import yh.Continuation

internal abstract class RestrictedSuspendLambda(
    completion: Continuation<Any?>?,
) : RestrictedContinuationImpl(completion), FunctionBase<Any?> {
    final override val arity: Int = 2

    final override fun toString(): String =
        if (completion == null) {
            Reflection.renderLambdaToString(this) // this is lambda
        } else {
            super.toString() // this is continuation
        }
}
