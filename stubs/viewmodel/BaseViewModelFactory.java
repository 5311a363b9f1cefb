/** Stand-in for a FirebaseUI view-model factory base (invented name viewmodel.BaseViewModelFactory): hands on to androidx ViewModelProvider.AndroidViewModelFactory. */
package viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

/**
 * Factory for view models of type T; construction is done by the AndroidX factory, which passes
 * the application to constructors that take one.
 */
public class BaseViewModelFactory<T> extends ViewModelProvider.AndroidViewModelFactory {

    public BaseViewModelFactory(Application application) {
        super(application);
    }
}
