/*
 * Runs ProviderLauncher under Robolectric and checks the static maps: launch mode 0 fills
 * ProviderCache and mode 1 fills ProviderRegistry, both under key "a".
 */
package app.provider;

import static org.junit.Assert.*;

import android.content.pm.ProviderInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class ProviderLauncherTest {
	void launch(String pkg, int mode) {
		var info = new ProviderInfo();
		info.name = "org.robolectric.fakes.FakeMediaProvider";
		// Only the pkg query parameter differs between calls: "android" resolves, "no.such" does
		// not.
		new ProviderLauncher(new PackageLoader(RuntimeEnvironment.getApplication()), Uri.parse("content://a?pkg=" + pkg), info, "a", mode).run();
	}

	@Test
	public void cacheStoresKeepsOnFailureAndReplaces() {
		launch("android", 0);
		var cp = ProviderCache.providers.get("a");
		assertNotNull(cp.getContext());
		assertThrows(Exception.class, () -> launch("no.such", 0));
		// A failed launch must leave the earlier cached provider in place.
		assertSame(cp, ProviderCache.providers.get("a"));
		launch("android", 0);
		assertNotSame(cp, ProviderCache.providers.get("a"));
	}

	@Test
	public void registryStoresProvider() {
		launch("android", 1);
		assertNotNull(ProviderRegistry.providers.get("a"));
		assertThrows(Exception.class, () -> launch("no.such", 1));
	}
}
