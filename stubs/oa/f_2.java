/** Stand-in for a settings details type (obfuscated name oa.f_2), only named as a return type. */
package oa;

/** Placeholder type; no members are used. */
public class f_2 {
}
