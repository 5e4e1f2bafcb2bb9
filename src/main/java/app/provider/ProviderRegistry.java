/*
 * Second static map of ContentProviders by key, separate from ProviderCache.
 */
package app.provider;

import android.content.ContentProvider;

import java.util.HashMap;
import java.util.Map;

public final class ProviderRegistry {
	public static final Map<String, ContentProvider> providers = new HashMap<>();
}
