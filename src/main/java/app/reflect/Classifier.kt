/*
 * Empty marker interface with no members; Classifiable extends it.
 */
package app.reflect

interface Classifier
