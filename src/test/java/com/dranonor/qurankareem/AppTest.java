/*
 * Every test class extends this so that the manifest's content providers exist before each test
 * body runs. installManifestProviders reads the providers declared for the app's own package and
 * creates each one from its ProviderInfo.
 */
package com.dranonor.qurankareem;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Base of the app's tests. Robolectric creates MyApp from the manifest but not the manifest's
 * content providers, which the system creates at process start: Firebase's init provider and
 * androidx.startup's (ProcessLifecycleOwner). This creates them before each test, as the system
 * would, before anything the app posted runs.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @Before
    public void installManifestProviders() throws Exception {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        for (ProviderInfo info : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            // Class.forName needs each provider class on the test classpath; asSubclass throws
            // ClassCastException if a declared name is not a ContentProvider.
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class))
                    .create(info);
        }
    }
}
