/*
 * Builds a LoadedPackage from another package's Context, created through the stored Context.
 */
package app.provider;

import android.content.Context;
import android.content.pm.PackageManager.NameNotFoundException;

public final class PackageLoader {
	public final Context context;

	public PackageLoader(Context context) {
		this.context = context;
	}

	public final LoadedPackage loadPackage(String packageName) throws NameNotFoundException {
		// Flags 0 asks for no extra options; unknown names throw.
		return new LoadedPackage(context.createPackageContext(packageName, 0));
	}
}
