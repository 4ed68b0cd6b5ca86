package eventstore;

/** Events waiting to be sent, per backend name: kept until a batch of them has been sent. */
public interface EventStore {
}
