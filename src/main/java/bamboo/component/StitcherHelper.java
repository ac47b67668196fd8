/*
 * Finds component classes listed in the application's manifest meta-data with the value
 * "IComponentLifeCycle", builds each one with the Application, orders them by level and then
 * passes application lifecycle callbacks on to them. Every forwarding method walks the one static
 * list that init fills, so init has to run first. onCreateDelay gives each component the same two
 * registries, in level order, so a component can find what components earlier in that order
 * registered.
 */
package bamboo.component;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import bamboo.component.datarouter.ComponentRouterRegistry;
import bamboo.component.lifecycle.IComponentLifeCycle;
import bamboo.component.pagerouter.ActivityRouterRegistry;

public class StitcherHelper {

	private static final List<IComponentLifeCycle> components = new ArrayList<>();
	private static final ComponentRouterRegistry routerRegistry = new ComponentRouterRegistry();
	static final ActivityRouterRegistry activityRouterRegistry = new ActivityRouterRegistry();

	public static void init(Application application) {
		// Clearing first makes a repeated init replace the component list instead of adding
		// duplicates.
		components.clear();
		try {
			Bundle metaData = application.getPackageManager().getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA).metaData;
			for (String name : metaData.keySet()) {
				if ("IComponentLifeCycle".equals(metaData.get(name))) {
					// Each listed class needs a public constructor taking an Application; any
					// lookup or construction failure ends init with a RuntimeException wrapping
					// the cause.
					components.add((IComponentLifeCycle) Class.forName(name).getConstructor(Application.class).newInstance(application));
				}
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		// Ascending by level, so lower levels receive every callback first; List.sort is stable,
		// so equal levels keep the order in which the meta-data keys were read.
		components.sort((a, b) -> a.level() - b.level());
	}

	public static void attachBaseContext(Context base) {
		components.forEach(c -> c.attachBaseContext(base));
	}

	public static void onCreate() {
		components.forEach(IComponentLifeCycle::onCreate);
	}

	public static void onCreateDelay() {
		components.forEach(c -> c.onCreateDelay(routerRegistry, activityRouterRegistry));
	}

	public static void onTrimMemory(int level) {
		components.forEach(c -> c.onTrimMemory(level));
	}

	public static void onLowMemory() {
		components.forEach(IComponentLifeCycle::onLowMemory);
	}

	public static void onConfigurationChanged(Configuration newConfig) {
		components.forEach(c -> c.onConfigurationChanged(newConfig));
	}
}
