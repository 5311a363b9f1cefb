/*
 * Binds the shared base view-model factory to AuthViewModel, handing it the Application.
 */
package app.auth;

import android.app.Application;

public final class AppViewModelFactory extends viewmodel.BaseViewModelFactory<data.AuthViewModel> {
    public AppViewModelFactory(Application application) {
        super(application);
    }
}
