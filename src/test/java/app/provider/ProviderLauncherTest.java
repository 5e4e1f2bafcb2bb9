package app.provider;

import static org.junit.Assert.*;

import android.content.ContentProvider;
import android.content.pm.ProviderInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class ProviderLauncherTest {
	String pkg = RuntimeEnvironment.getApplication().getPackageName();

	void launch(String pkg, int mode) {
		ProviderInfo info = new ProviderInfo();
		info.name = "org.robolectric.fakes.FakeMediaProvider";
		new ProviderLauncher(new PackageLoader(RuntimeEnvironment.getApplication()), Uri.parse("content://a?pkg=" + pkg), info, "a", mode).run();
	}

	@Test
	public void cacheStoresKeepsOnFailureAndReplaces() {
		launch(pkg, 0);
		ContentProvider cp = ProviderCache.providers.get("a");
		assertNotNull(cp.getContext());
		launch("no.such", 0);
		assertSame(cp, ProviderCache.providers.get("a"));
		launch(pkg, 0);
		assertNotSame(cp, ProviderCache.providers.get("a"));
	}

	@Test
	public void registryStoresProvider() {
		launch(pkg, 1);
		assertNotNull(ProviderRegistry.providers.get("a"));
	}
}
