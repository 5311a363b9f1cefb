/** Stand-in for an ML Kit recognition result (invented name app.vision.RecognitionResult): base of the text results. */
package app.vision;

/**
 * What a recognizer found.
 */
public abstract class RecognitionResult {
}
