/*
 * Process-wide mutable map from a string key to ContentProvider instances.
 */
package app.provider;

import android.content.ContentProvider;

import java.util.HashMap;
import java.util.Map;

public final class ProviderCache {
	public static final Map<String, ContentProvider> providers = new HashMap<>();
}
