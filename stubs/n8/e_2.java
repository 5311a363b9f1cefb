/** Stand-in for a Flurry/Firebase SDK holder type (obfuscated name n8.e_2); the code only passes it around. */
package n8;

public class e_2 {
}
