/** Stand-in for an in-app-messaging component type (obfuscated name ma.n_2), only named as a provider's type argument. */
package ma;

/** Placeholder type; no members are used. */
public class n_2 {
}
