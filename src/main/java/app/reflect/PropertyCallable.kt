/*
 * Invocable of covariant V that adds no members of its own.
 */
package app.reflect

interface PropertyCallable<out V> : Invocable<V>
