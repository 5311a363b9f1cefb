/** Stand-in for an in-app-messaging component type (obfuscated name oa.c_2), only named as a provider's type argument. */
package oa;

/** Placeholder type; no members are used. */
public class c_2 {
}
