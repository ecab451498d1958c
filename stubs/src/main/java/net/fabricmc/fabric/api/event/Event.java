// Stand-in for Fabric API's Event: listeners in order, called through one invoker.
package net.fabricmc.fabric.api.event;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Unlike Fabric API's Event, this stub offers no listener phases or phase ordering.
 */
public class Event<T> {
	private final List<T> listeners = new ArrayList<>();
	private final Class<? super T> type;
	private final Function<T[], T> invokerFactory;
	private T invoker;

	Event(Class<? super T> type, Function<T[], T> invokerFactory) {
		this.type = type;
		this.invokerFactory = invokerFactory;
		update();
	}

	public T invoker() {
		return invoker;
	}

	public void register(T listener) {
		listeners.add(listener);
		update();
	}

	@SuppressWarnings("unchecked")
	private void update() {
		invoker = invokerFactory.apply(listeners.toArray((T[]) Array.newInstance(type, 0)));
	}
}
