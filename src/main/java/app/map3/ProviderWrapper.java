/*
 * Holds a single session delegate passed in at construction.
 */
package app.map3;

public final class ProviderWrapper {
	public ProviderWrapper(SessionDelegate provider) {
		this.delegate = provider;
	}
	
	public final SessionDelegate delegate;
}
