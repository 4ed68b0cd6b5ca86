/*
 * Routes the results of a network load to CacheManager: response bytes go to onBytes, and string
 * errors go to onStringFailure with a null third argument.
 */
package cache.style;

public final class NetworkLoadCallback implements StringCallback, ByteArrayCallback {
    public final int mode;
	public final CacheManager loader;
	public final CacheRequest request;
	public final CacheCallback callback;

	public NetworkLoadCallback(CacheManager loader, CacheRequest request, CacheCallback callback, int v) {
		this.mode = v;
		this.loader = loader;
		this.request = request;
		this.callback = callback;
	}

	@Override
	public void accept(byte[] responseBody) {
		loader.onBytes(request, responseBody, callback);
	}

	@Override
	public void accept(String error) {
        // Both branches make the same onStringFailure call whatever the mode.
        switch (mode) {
	    	case 0: {
	    		loader.onStringFailure(request, callback, null, error);
	    		return;
	    	}
	        default: {
	    		loader.onStringFailure(request, callback, null, error);
	    		return;
	        }
        }
	}
}
