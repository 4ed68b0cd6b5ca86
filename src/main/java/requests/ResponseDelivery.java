package requests;

/** Hands a request's outcome to its listener (on the thread the delivery is made for). */
public interface ResponseDelivery {
}
