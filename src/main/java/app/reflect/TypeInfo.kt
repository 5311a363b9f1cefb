/*
 * Annotated type description adding no members; Invocable.returnType uses it.
 */
package app.reflect

interface TypeInfo : Annotated
