package data;

import android.app.Application;
import android.content.Context;
import android.util.Log;

/** The app's Application (named in the manifest): builds the ObjectBox store when the app starts. */
public class StoreApp extends Application {
	/** The running app, for helpers called without a Context (EditorUtils.hasTrial). */
	public static Context context;

	@Override
	public void onCreate() {
		super.onCreate();
		context = this;
		try {
			BoxStoreHolder.init(this);
		} catch (LinkageError e) {
			// No ObjectBox native library for this machine (none is served for Arm): the app runs
			// without its store, as its callers allow for a null BoxStoreHolder.boxStore.
			Log.e("StoreApp", "ObjectBox store not available", e);
		}
	}
}
