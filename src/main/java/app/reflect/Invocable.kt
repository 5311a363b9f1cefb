/*
 * Describes something callable that returns R: call takes positional arguments and callBy a map,
 * alongside parameters, return type, type parameters, a nullable visibility and modifier flags.
 */
package app.reflect

interface Invocable<out R> : Annotated {
    public fun call(vararg args: Any?): R

    public fun callBy(args: Map<Any?, Any?>): R

    public val parameters: List<Any?>

    public val returnType: TypeInfo

    public val typeParameters: List<Any?>

    public val visibility: Visibility?

    public val isFinal: Boolean

    public val isOpen: Boolean

    public val isAbstract: Boolean

    public val isSuspend: Boolean
}
