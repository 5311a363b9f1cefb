/*
 * Exposes a list of Java annotations; Invocable, TypeInfo and Classifiable extend it.
 */
package app.reflect

import java.lang.annotation.Annotation

interface Annotated {
    val annotations: List<Annotation>
}
