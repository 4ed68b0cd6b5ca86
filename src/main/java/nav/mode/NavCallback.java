package nav.mode;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

public interface NavCallback {
    /**
     * Turns the given navigation state into a request object of the library type.
     */
    bx_2 createRequest(NavState request);
    
    void onAvailabilityChanged(boolean available);
}
