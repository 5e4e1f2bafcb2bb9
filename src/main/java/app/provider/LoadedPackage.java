/*
 * Wraps a Context created for another package, exposing it unchanged.
 */
package app.provider;

import android.content.Context;

public final class LoadedPackage {
	public final Context context;

	public LoadedPackage(Context context) {
		this.context = context;
	}
}
