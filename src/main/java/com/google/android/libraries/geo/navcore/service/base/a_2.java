/*
 * A Callable whose mode c picks its work. Mode 0 builds a request naming every entry of the
 * source's progress b and sends it through the owner's client. Any other mode returns owner.c.a
 * applied to the source. In mode 0, the entry at index progress.b goes into a single field and the
 * others into a repeated list, the owner's d is notified, and the request runs on the client's
 * executor. The result is then mapped by c_2.a$1, and o1_2 failures are recovered through f_2 on
 * the owner's executor.
 */
package com.google.android.libraries.geo.navcore.service.base;

import app.future.ClockSource;

import app.proto4.e0_2;
import app.proto4.f0_2;
import app.proto4.n0_2;
import app.proto4.o0_2;

import app.messages2.d_2;

import java.util.concurrent.Callable;

import app.trace.l1;

import oi.o1_2;

import navigation.route.p0_2;

import app.core3.y_2;

import y40.i;

final class a_2 implements Callable {
    public final int c;
    private final n_2 a;
    private final t00.b_2 b;

    public a_2(n_2 owner, t00.b_2 source, int mode) {
        this.c = mode;
        this.a = owner;
        this.b = source;
    }

    @Override
    public final Object call() {
        switch (this.c) {
            case 0:
                // getClass() throws a NullPointerException at once if the source carries no
                // progress.
                p0_2 progress = this.b.b;
                progress.getClass();
                com.google.android.libraries.navigation.internal.akp.v_2 listBuilder = (e0_2) f0_2.d.u();
                // Example: with three entries and progress.b == 1, entry 1's name fills field b
                // and sets presence bit 1, while entries 0 and 2 are appended to list c in that
                // order.
                for (int index = 0; index < progress.B(); index++) {
                    String name = progress.y(index).b0;
                    com.google.android.libraries.navigation.internal.akp.v_2 entryBuilder;
                    d_2 entry;
                    // The entry at the current position goes into its own field, the others into the list.
                    if (index == progress.b) {
                        entryBuilder = (hf.c_2) d_2.c.u();
                        // The message is copied before the first write when the builder's message
                        // is not yet mutable.
                        if (!entryBuilder.b.o()) {
                            entryBuilder.r();
                        }
                        entry = (d_2) entryBuilder.b;
                        // getClass() rejects a null name before it is stored.
                        name.getClass();
                        entry.a = name;
                        if (!listBuilder.b.o()) {
                            listBuilder.r();
                        }
                        f0_2 list = (f0_2) listBuilder.b;
                        list.b = (d_2) entryBuilder.u();
                        list.a |= 1;
                    } else {
                        entryBuilder = (hf.c_2) d_2.c.u();
                        if (!entryBuilder.b.o()) {
                            entryBuilder.r();
                        }
                        entry = (d_2) entryBuilder.b;
                        name.getClass();
                        entry.a = name;
                        if (!listBuilder.b.o()) {
                            listBuilder.r();
                        }
                        f0_2 list = (f0_2) listBuilder.b;
                        d_2 builtEntry = (d_2) entryBuilder.u();
                        list.d();
                        list.c.add(builtEntry);
                    }
                }
                f0_2 items = (f0_2) listBuilder.u();
                com.google.android.libraries.navigation.internal.akp.v_2 requestBuilder = (n0_2) o0_2.c.u();
                if (!requestBuilder.b.o()) {
                    requestBuilder.r();
                }
                o0_2 request = (o0_2) requestBuilder.b;
                request.b = items;
                request.a |= 1;
                o0_2 builtRequest = (o0_2) requestBuilder.u();
                n_2 owner = this.a;
                // owner.d is told of the progress before the request is sent.
                owner.d.b(progress, hf.b_2.c);
                i client = owner.b;
                client.getClass();
                y_2 task = new y_2(17, client, builtRequest);
                ClockSource executor = (ClockSource) client.f;
                // When l1.g() is true the task is first wrapped by k9.n0_2.c; in both cases it
                // runs on the client's executor f.
                p9.a_2 future = p9.a_2.x2(l1.g() ? bv.d_2.K(k9.n0_2.c(task), executor) : bv.d_2.K(task, executor));
                c_2 transform = c_2.a$1;
                ClockSource ownerExecutor = owner.a;
                // The returned future maps its value with c_2.a$1, and on an o1_2 failure it uses
                // f_2's result built from the same request; both steps run on the owner's
                // executor.
                return future.z2(transform, ownerExecutor).y2(o1_2.class, new f_2(owner, builtRequest), ownerExecutor);
            // Every mode other than 0 delegates to owner.c.a with the source.
            case 1:
                return this.a.c.a(this.b);
            default:
                return this.a.c.a(this.b);
        }
    }
}
