/*
 * Maps an output class to one instance, so components can publish services by type and look up
 * each other's services.
 */
package bamboo.component.datarouter;

import java.util.HashMap;
import java.util.Map;

public class ComponentRouterRegistry {

	private final Map<Class<?>, ComponentOutput> outputs = new HashMap<>();

	public <T extends ComponentOutput> void register(Class<T> outputClass, T output) {
		// Registering the same class again replaces the earlier instance.
		outputs.put(outputClass, output);
	}

	public <T extends ComponentOutput> T search(Class<T> outputClass) {
		// Returns null when nothing is registered for the class, because casting null yields null.
		return outputClass.cast(outputs.get(outputClass));
	}
}
