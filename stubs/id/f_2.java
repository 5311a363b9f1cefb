/** Stand-in for iText's SimpleTextExtractionStrategy (obfuscated name id.f_2). */
package id;

public final class f_2 {
}
