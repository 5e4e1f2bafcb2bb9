/*
 * Holds one provider request so it can be run later as a Runnable. Running it loads the package
 * named by the URI's "pkg" query parameter, creates the provider, attaches it to that package's
 * context and stores it by authority in one of two shared static maps.
 */
package app.provider;

import android.content.ContentProvider;
import android.content.pm.ProviderInfo;
import android.net.Uri;

import java.util.Map;

public final class ProviderLauncher implements Runnable {
	public final Uri uri;
	public final PackageLoader loader;
	public final ProviderInfo providerInfo;
	/**
	 * Mode 0 selects ProviderCache; every other value, such as 1 or -1, falls to the default
	 * branch.
	 */
	public final int mode;
	public final String authority;

	public ProviderLauncher(PackageLoader loader, Uri uri, ProviderInfo providerInfo, String authority, int mode) {
		this.mode = mode;
		this.loader = loader;
		this.uri = uri;
		this.providerInfo = providerInfo;
		this.authority = authority;
	}

	// Instantiates the provider inside the loaded package and stores it by authority;
	// mode 0 targets ProviderCache, any other mode targets ProviderRegistry.
	@Override
	public final void run() {
		switch (mode) {
			case 0: {
				Map<String, ContentProvider> providers = ProviderCache.providers;
				ContentProvider cp;
				try {
					LoadedPackage loadedPackage = loader.loadPackage(uri.getQueryParameter("pkg"));
					// Class.forName with one argument resolves through this class's own loader, so
					// the provider class must be visible there. newInstance needs a public
					// no-argument constructor.
					cp = (ContentProvider) Class.forName(providerInfo.name).newInstance();
					cp.attachInfo(loadedPackage.context, providerInfo);
					// put replaces any provider already stored under the same authority.
					providers.put(authority, cp);
				} catch (Exception e) { throw new RuntimeException(e); }
				break;
			}
			default: {
				Map<String, ContentProvider> providers = ProviderRegistry.providers;
				ContentProvider cp;
				try {
					LoadedPackage loadedPackage = loader.loadPackage(uri.getQueryParameter("pkg"));
					cp = (ContentProvider) Class.forName(providerInfo.name).newInstance();
					cp.attachInfo(loadedPackage.context, providerInfo);
					providers.put(authority, cp);
				} catch (Exception e) { throw new RuntimeException(e); }
				break;
			}
		}
	}
}
