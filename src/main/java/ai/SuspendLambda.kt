/*
 * An intercepted continuation that doubles as a function of caller-given arity, printed as a
 * lambda while completion is null, otherwise as a continuation.
 */
package ai

import hi.FunctionBase
import hi.Reflection
import yh.Continuation

internal abstract class SuspendLambda(
    override val arity: Int,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion), FunctionBase<Any?> {

    override fun toString(): String =
        if (completion == null) {
            Reflection.renderLambdaToString(this) // this is lambda
        } else {
            super.toString() // this is continuation
        }
}
