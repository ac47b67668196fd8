/*
 * Forwards each Android Application callback it overrides to the matching static StitcherHelper
 * method, always after the superclass call.
 */
package bamboo.component;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

public class StitcherApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		StitcherHelper.onCreate();
	}

	/**
	 * Android never calls this; it must be invoked explicitly to run the delayed step.
	 */
	public void onCreateDelay(){
		StitcherHelper.onCreateDelay();
	}

	@Override
	public void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// The helper receives the application before the base context is forwarded.
		StitcherHelper.init(this);
		StitcherHelper.attachBaseContext(base);
	}

	@Override
	public void onTrimMemory(int level) {
		super.onTrimMemory(level);
		StitcherHelper.onTrimMemory(level);
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		StitcherHelper.onLowMemory();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		StitcherHelper.onConfigurationChanged(newConfig);
	}

}
