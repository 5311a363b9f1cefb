/** Stand-in for androidx.arch.core.util.Function (obfuscated name f.a_2): maps one value. */
package f;

public interface a_2 {
    Object apply(Object input);
}
