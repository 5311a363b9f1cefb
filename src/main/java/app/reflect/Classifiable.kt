/*
 * Joins the empty Classifier marker with Annotated; T appears in no member.
 */
package app.reflect

interface Classifiable<T> : Classifier, Annotated
