/** Stand-in for the Maps SDK's map-fragment delegate (obfuscated name b6.c_2). */
package b6;

public interface c_2 {
}
