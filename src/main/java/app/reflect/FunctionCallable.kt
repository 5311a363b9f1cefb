/*
 * Adds function modifier flags to Invocable and redeclares isSuspend as an override.
 */
package app.reflect

interface FunctionCallable<R> : Invocable<R> {
    val isInline: Boolean

    val isExternal: Boolean

    val isOperator: Boolean

    val isInfix: Boolean

    override val isSuspend: Boolean
}
