/*
 * Starts and stops NavigationService, using the state in d so that a stop requested during a
 * foreground start waits until the service has received its start command. a() marks the service
 * as wanted and starts it, and on IllegalStateException schedules a retry a second later while it
 * is still wanted. b() stops the service or defers the stop, c() runs on each start command, and
 * d() runs when the service is destroyed. All these methods synchronize on the instance.
 */
package com.google.android.libraries.geo.navcore.service.base;

import android.app.Application;
import android.content.Intent;
import android.os.Build;

import app.future.ClockSource;

import java.util.concurrent.TimeUnit;

import t00.d_2;

public final class ad_2 implements t00.c_2, d_2 {
    private final Application a;
    private final ClockSource b;
    // 1: idle, 2: foreground start requested, 3: start command received, 4: stop requested while starting.
    private int d = 1;
    /**
     * True while the service is wanted; b() clears it on an actual stop, which ends any further
     * retries.
     */
    private boolean c;

    public ad_2(Application application, ClockSource executor) {
        this.a = application;
        this.b = executor;
        this.c = false;
    }

    private final synchronized void f() {
        Application application = this.a;
        Intent intent = new Intent(application, NavigationService.class);
        if (Build.VERSION.SDK_INT >= 31) {
            application.startForegroundService(intent);
            // Only a foreground start enters state 2; below API 31 a plain startService leaves d
            // unchanged.
            this.d = 2;
        } else {
            application.startService(intent);
        }
    }

    @Override
    public final synchronized void a() {
        this.c = true;
        e();
    }

    @Override
    public final synchronized void b() {
        // A stop during state 2 is deferred to state 4, because a service started with
        // startForegroundService is expected to call startForeground first; c() then performs the
        // stop.
        if (this.d == 2) {
            this.d = 4;
        } else {
            Application application = this.a;
            application.stopService(new Intent(application, NavigationService.class));
            this.c = false;
        }
    }

    public final synchronized void c() {
        // Example: a() followed by b() before the command arrives moves d from 2 to 4, and c()
        // then stops the service.
        if (this.d == 4) {
            b();
        } else {
            this.d = 3;
        }
    }

    public final synchronized void d() {
        this.d = 1;
    }

    public final synchronized void e() {
        try {
            f();
        } catch (IllegalStateException ex) {
            // Retry after a second while the service is still wanted.
            if (this.c) {
                ClockSource executor = this.b;
                da.a_2.e(executor.schedule(new u_2(1, this), 1L, TimeUnit.SECONDS), executor);
            }
        }
    }
}
