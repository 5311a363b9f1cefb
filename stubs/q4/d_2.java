/** Stand-in for MPAndroidChart's OnChartValueSelectedListener (obfuscated name q4.d_2): a is told the entry the user selected. */
package q4;

public interface d_2 {
    void a(l4.m_2 entry);
}
