/** Stand-in for CameraX's lens-facing camera filter (obfuscated name r.k0_2): keeps the wanted lens facing. */
package r;

/**
 * Selects cameras by lens facing (0 front, 1 back).
 */
public final class k0_2 implements p.l_2 {

    public final int lensFacing;

    public k0_2(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
