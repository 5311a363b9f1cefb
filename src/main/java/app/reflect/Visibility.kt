/*
 * Four visibility levels; Invocable.visibility holds one of them or null.
 */
package app.reflect

enum class Visibility {
    PUBLIC,

    PROTECTED,

    INTERNAL,

    PRIVATE,
}
