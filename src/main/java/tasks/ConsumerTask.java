package tasks;

import java.util.function.Consumer;

/** Hands a value to a consumer when run (kind 16: a picked layer's own callback gets the touch type). */
public final class ConsumerTask implements Runnable {
    public final int kind;
    public final Consumer consumer;
    public final Object value;

    public ConsumerTask(int kind, Consumer consumer, Object value) {
        this.kind = kind;
        this.consumer = consumer;
        this.value = value;
    }

    @Override
    public void run() {
        consumer.accept(value);
    }
}
