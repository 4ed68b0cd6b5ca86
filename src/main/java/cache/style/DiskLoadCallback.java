/*
 * Routes the results of a disk load to CacheManager, keeping the request and callback that each
 * result belongs to. Bytes go to onBytes, and string errors go to onStringFailure with a null
 * third argument.
 */
package cache.style;

public final class DiskLoadCallback implements StringCallback, ByteArrayCallback {
    public final int mode;
	public final CacheManager loader;
	public final CacheRequest request;
	public final CacheCallback callback;

	public DiskLoadCallback(CacheManager loader, CacheRequest request, CacheCallback callback, int v) {
		this.mode = v;
		this.loader = loader;
		this.request = request;
		this.callback = callback;
	}

	@Override
	public void accept(byte[] responseBody) {
        // Both branches make the same onBytes call, so the mode value does not change what happens
        // here.
        switch (mode) {
	    	case 1: {
	    		loader.onBytes(request, responseBody, callback);
	    		return;
	    	}
	        default: {
	    		loader.onBytes(request, responseBody, callback);
	    		return;
	        }
        }
	}

	@Override
	public void accept(String error) {
		loader.onStringFailure(request, callback, null, error);
	}
}
