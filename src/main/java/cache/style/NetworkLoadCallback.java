package cache.style;

/**
 * Forwards network bytes or an error string to the loader for one cache request.
 */
public final class NetworkLoadCallback implements StringCallback, ByteArrayCallback {
    public final int mode;
	public final CacheManager loader;
	public final CacheRequest tile;
	public final CacheCallback request;

	public NetworkLoadCallback(CacheManager loader, CacheRequest tile, CacheCallback request, int v) {
		this.mode = v;
		this.loader = loader;
		this.tile = tile;
		this.request = request;
	}

	@Override
	public void accept(byte[] responseBody) {
		loader.onBytes(tile, responseBody, request);
	}

	@Override
	public void accept(String error) {
        // Both branches make the same call, so mode does not change behaviour.
        switch (mode) {
	    	case 0: {
	    		// The third argument to onStringFailure is always null here.
	    		loader.onStringFailure(tile, request, null, error);
	    		return;
	    	}
	        default: {
	    		loader.onStringFailure(tile, request, null, error);
	    		return;
	        }
        }
	}
}
