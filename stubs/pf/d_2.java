/** Stand-in for a reactive no-op subscriber (obfuscated name pf.d_2): subscribing it only starts the stream. */
package pf;

/**
 * Subscriber that ignores what it receives.
 */
public final class d_2 {
}
