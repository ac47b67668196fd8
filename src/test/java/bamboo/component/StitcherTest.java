/*
 * Robolectric tests for StitcherHelper's lifecycle forwarding order, the shared output registry
 * and page launching. The expected logs assume the application has already passed
 * attachBaseContext and onCreate to one Eager and one Lazy instance.
 */
package bamboo.component;

import static org.junit.Assert.*;

import android.app.*;
import android.content.*;
import android.content.res.Configuration;
import bamboo.component.datarouter.*;
import bamboo.component.lifecycle.*;
import bamboo.component.pagerouter.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class StitcherTest {

	/**
	 * Shared by both components; every constructor clears it, so the log starts again whenever the
	 * components are built.
	 */
	static final List<String> LOG = new ArrayList<>();
	StitcherApplication app = (StitcherApplication) RuntimeEnvironment.getApplication();

	public static class Lazy implements IComponentLifeCycle, ComponentOutput, ComponentPriority {
		public Lazy(Application app) { LOG.clear(); }
		void log(Object call) { LOG.add(getClass().getSimpleName() + " " + call); }
		/**
		 * Eager reports LEVEL_HIGH, and the tests expect it to be called before Lazy.
		 */
		public int level() { return this instanceof Eager ? LEVEL_HIGH : LEVEL_LOW; }
		public void onCreate() { log("onCreate"); }
		public void attachBaseContext(Context base) { log(base); }
		public Application getApplication() { return null; }
		public void onTrimMemory(int level) { log(level); }
		public void onLowMemory() { log("onLowMemory"); }
		public void onConfigurationChanged(Configuration config) { log(config); }
		public void onCreateDelay(ComponentRouterRegistry routers, ActivityRouterRegistry pages) {
			// The flag records whether an Eager was already registered under Lazy.class when this
			// component runs.
			log(Arrays.asList(routers, pages, routers.search(Lazy.class) instanceof Eager));
			// Both register under Lazy.class, so Lazy, which runs second, replaces Eager's entry.
			routers.register(Lazy.class, this);
			pages.register(Page.class);
		}
	}

	public static class Eager extends Lazy {
		public Eager(Application app) { super(app); }
	}

	@PageConsumer(clasz = "a.PageActivity")
	static class Page implements PageParamer {}

	@Test
	public void forwardsCallbacksInLevelOrder() {
		Configuration config = app.getResources().getConfiguration();
		app.onTrimMemory(Lazy.TRIM_MEMORY_COMPLETE);
		app.onLowMemory();
		app.onConfigurationChanged(config);
		// For each call, the log must hold the Eager entry followed by the Lazy entry.
		for (Object call : new Object[] {app.getBaseContext(), "onCreate", Lazy.TRIM_MEMORY_COMPLETE, "onLowMemory", config}) {
			assertEquals("Eager " + call, LOG.remove(0));
			assertEquals("Lazy " + call, LOG.remove(0));
		}
	}

	@Test
	public void lazyFindsEagersOutput() {
		app.onCreateDelay();
		// Entries 0 to 3 are attachBaseContext and onCreate, so 4 is Eager's line with false and 5
		// is Lazy's line with true, because Eager had registered itself.
		assertEquals(LOG.get(4).replace("Eager", "Lazy").replace("false", "true"), LOG.get(5));
	}

	@Test
	public void startsTheRegisteredPage() {
		app.onCreateDelay();
		Page page = new Page();
		// Page is routable only because onCreateDelay registered it.
		StitcherHelper.activityRouterRegistry.start(app, page);
		Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
		assertEquals("a.PageActivity", intent.getComponent().getClassName());
		assertSame(page, intent.getSerializableExtra(Page.class.getName()));
		// A type without a usable PageConsumer annotation is rejected at registration.
		assertThrows(IllegalArgumentException.class, () -> new ActivityRouterRegistry().register(PageParamer.class));
	}
}
