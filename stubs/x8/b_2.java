/** Stand-in for a Firebase component interface (obfuscated name x8.b_2), only cast to. */
package x8;

/** Placeholder type; no members are used. */
public interface b_2 {
}
