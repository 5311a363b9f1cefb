/** Stand-in for androidx.camera.core.impl.SessionConfig (obfuscated name impl.q_2): the surfaces and options a capture session is set up with. */
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

/**
 * A session configuration.
 */
public class q_2 {
    public final List<DeferrableSurface> surfaces = new ArrayList<>();
}
