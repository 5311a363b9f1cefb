/** Stand-in for Crashlytics' breadcrumb handler (obfuscated name d9.a_2). */
package d9;

public interface a_2 {
}
