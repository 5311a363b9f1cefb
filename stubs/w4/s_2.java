/** Stand-in for the transport runtime's TransportContext (obfuscated name w4.s_2), only iterated over. */
package w4;

/** Placeholder type; no members are used. */
public interface s_2 {
}
