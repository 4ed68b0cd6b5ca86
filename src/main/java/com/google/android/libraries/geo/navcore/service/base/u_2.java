package com.google.android.libraries.geo.navcore.service.base;

/**
 * A task of the navigation service's controller, chosen by kind: 1 retries starting the service
 * (ad_2.e()) after a start the platform refused.
 */
final class u_2 implements Runnable {
    private final int kind;
    private final Object owner;

    u_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                ((ad_2) owner).e();
                return;
            default:
                throw new IllegalStateException("Unknown task kind " + kind);
        }
    }
}
