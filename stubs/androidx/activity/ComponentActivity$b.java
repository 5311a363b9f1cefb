/** Stand-in for ComponentActivity's own result registry (obfuscated name androidx.activity.ComponentActivity$b); the served ComponentActivity keeps its own, so nothing in this build creates one. */
package androidx.activity;

public class ComponentActivity$b extends androidx.activity.result.g_2 {
}
