package map.render;

import app.messages4.PingRequest;

/**
 * Wraps one PingRequest. ConverterHolder.apply unwraps it back to the value.
 */
public final class ValueHolder {

	public final PingRequest value;

	public ValueHolder(PingRequest value) {
		this.value = value;
	}

}
