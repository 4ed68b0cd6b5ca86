/*
 * Calls the Callable held as receiver and returns its result as a File, letting any exception from
 * the call propagate unwrapped.
 */
package app.io;

import cb0.i;

import bb0.a_2;

import java.io.File;
import java.util.concurrent.Callable;

public final class FileSupplier extends i implements a_2 {
    @Override // bb0.a_2
    public final Object invoke() {
        try {
            return (File) ((Callable) this.receiver).call();
        } catch (Throwable th) {
            // sneakyThrow never returns; the throw only satisfies Java's rule that this path must
            // return a value or throw.
            throw sneakyThrow(th);
        }
    }

    public FileSupplier(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }

    // Rethrows the checked exceptions of Callable.call() unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
