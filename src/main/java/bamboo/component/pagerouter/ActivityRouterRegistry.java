/*
 * Routes page parameter objects to activities. register reads the target activity's class name
 * from the page type's PageConsumer annotation. start looks that name up by the object's runtime
 * class and launches the activity with the object attached.
 */
package bamboo.component.pagerouter;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class ActivityRouterRegistry {

	private final Map<Class<?>, String> consumers = new HashMap<>();

	public void register(Class<? extends PageParamer> pageClass) {
		PageConsumer consumer = pageClass.getAnnotation(PageConsumer.class);
		// Fails early on a missing annotation or an empty class name, so start never builds an
		// intent without a target.
		if (consumer == null || consumer.clasz().isEmpty()) throw new IllegalArgumentException(pageClass.getName());
		consumers.put(pageClass, consumer.clasz());
	}

	public void start(Context context, PageParamer page) {
		// The lookup uses the exact runtime class, so a subclass of a registered page type is not
		// found.
		String clasz = consumers.get(page.getClass());
		if (clasz == null) throw new IllegalArgumentException(page.getClass().getName());
		// The page's class name is the extra key, and NEW_TASK lets an Application context start
		// the activity.
		context.startActivity(new Intent().setClassName(context, clasz).putExtra(page.getClass().getName(), page)
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}
}
