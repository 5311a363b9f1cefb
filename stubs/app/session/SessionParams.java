/** Stand-in for CameraX's session configuration (invented name app.session.SessionParams). */
package app.session;

import java.util.List;

public final class SessionParams {
    public final int sessionType;
    public final List outputConfigurations;

    public SessionParams(int sessionType, List outputConfigurations) {
        this.sessionType = sessionType;
        this.outputConfigurations = outputConfigurations;
    }
}
