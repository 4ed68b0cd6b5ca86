package aq;

import app.future.ClockSource;

/**
 * Provides the environment's background executor (a scheduled, listenable one) to the components
 * that schedule on it, e.g. the navigation service's controller for its start retries.
 */
public interface b_2 extends ci.g_2 {
    @Override
    ClockSource a();
}
