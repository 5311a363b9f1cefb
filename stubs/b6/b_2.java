/** Stand-in for the Maps SDK's object wrapper (obfuscated name b6.b_2). */
package b6;

public interface b_2 {
}
