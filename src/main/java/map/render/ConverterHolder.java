/*
 * Shared stateless function that unwraps a ValueHolder to its PingRequest. apply casts its
 * argument, so any other type throws ClassCastException.
 */
package map.render;

import app.core3.TraceFunction;

public final class ConverterHolder implements TraceFunction {
	public static final ConverterHolder INSTANCE = new ConverterHolder();

	@Override
	public Object apply(Object obj) {
		return ((ValueHolder) obj).value;
	}
}
