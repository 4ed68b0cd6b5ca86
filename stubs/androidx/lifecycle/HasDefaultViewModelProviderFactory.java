// Stand-in for androidx.lifecycle's HasDefaultViewModelProviderFactory (lifecycle-viewmodel is served
// only as an AAR): an owner that gives a default view-model factory and its creation extras.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface HasDefaultViewModelProviderFactory {
    ViewModelProvider.Factory getDefaultViewModelProviderFactory();

    CreationExtras getDefaultViewModelCreationExtras();
}
