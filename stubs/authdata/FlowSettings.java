/** Stand-in for FirebaseUI's FlowParameters (invented name authdata.FlowSettings). */
package authdata;

import authui.AuthSetup;
import java.util.ArrayList;
import java.util.List;

public class FlowSettings {
    public List<AuthSetup.IdpSettings> providers = new ArrayList<>();
    public String emailLink;
    public boolean credentialsEnabled;
}
