/** Stand-in for com.google.android.gms.maps.OnMapReadyCallback (obfuscated name j6.c_2). */
package j6;

public interface c_2 {
    void a(a_2 map);
}
