package com.google.android.libraries.navigation.internal.pk;

import java.util.ArrayList;

/**
 * Clips polylines to a convex region. Each run of the line that lies inside becomes its own
 * polyline; points where the line enters or leaves are added at the boundary.
 */
public final class y_2 {
    public final d0_2 region;

    /** The clip mode its caller sets (RecordPlugin's clip pass keeps it with the box). */
    public int i;

    public y_2(d0_2 region) {
        this.region = region;
    }

    /** Clips to a box: its four corners, counterclockwise, as the region. */
    public y_2(f_2 box) {
        this(new d0_2(new n0_2[] {box.c(3), box.c(0), box.c(1), box.c(2)}));
    }

    /**
     * Appends to out the inside runs of line (each with two or more points). When times and
     * outTimes are given (one time a point), each run's times go to outTimes, interpolated at the
     * boundary points.
     */
    public final void a(c_2 line, long[] times, ArrayList out, ArrayList outTimes) {
        boolean withTimes = times != null && outTimes != null;
        ArrayList run = new ArrayList();
        ArrayList runTimes = new ArrayList();
        int count = line.j();
        for (int i = 1; i < count; i++) {
            n0_2 p = line.k(i - 1);
            n0_2 q = line.k(i);
            double[] span = clip(p, q);
            if (span == null) {
                flush(run, runTimes, out, outTimes, withTimes);
                continue;
            }
            n0_2 start = at(p, q, span[0]);
            n0_2 end = at(p, q, span[1]);
            if (run.isEmpty() || !run.get(run.size() - 1).equals(start)) {
                flush(run, runTimes, out, outTimes, withTimes);
                run.add(start);
                if (withTimes) {
                    runTimes.add(Long.valueOf(timeAt(times, i - 1, span[0])));
                }
            }
            run.add(end);
            if (withTimes) {
                runTimes.add(Long.valueOf(timeAt(times, i - 1, span[1])));
            }
            if (span[1] < 1.0d) {
                // The line leaves the region inside this segment.
                flush(run, runTimes, out, outTimes, withTimes);
            }
        }
        flush(run, runTimes, out, outTimes, withTimes);
    }

    private static void flush(ArrayList run, ArrayList runTimes, ArrayList out, ArrayList outTimes, boolean withTimes) {
        if (run.size() > 1) {
            out.add(c_2.d(run));
            if (withTimes) {
                long[] values = new long[runTimes.size()];
                for (int i = 0; i < values.length; i++) {
                    values[i] = ((Long) runTimes.get(i)).longValue();
                }
                outTimes.add(values);
            }
        }
        run.clear();
        runTimes.clear();
    }

    private static long timeAt(long[] times, int index, double t) {
        return times[index] + Math.round((times[index + 1] - times[index]) * t);
    }

    private static n0_2 at(n0_2 p, n0_2 q, double t) {
        return new n0_2((int) Math.round(p.a + ((q.a - (double) p.a) * t)), (int) Math.round(p.b + ((q.b - (double) p.b) * t)));
    }

    /**
     * The part [t0, t1] of segment p-q inside the convex region (Cyrus-Beck), or null when the
     * segment misses it.
     */
    private double[] clip(n0_2 p, n0_2 q) {
        n0_2[] v = this.region.b;
        int n = v.length;
        // Orientation of the region: positive when its vertices run counterclockwise.
        double area = 0.0d;
        for (int i = 0; i < n; i++) {
            n0_2 a = v[i];
            n0_2 b = v[(i + 1) % n];
            area += ((double) a.a * b.b) - ((double) b.a * a.b);
        }
        double sign = area >= 0.0d ? 1.0d : -1.0d;
        double t0 = 0.0d;
        double t1 = 1.0d;
        double dx = q.a - (double) p.a;
        double dy = q.b - (double) p.b;
        for (int i = 0; i < n; i++) {
            n0_2 a = v[i];
            n0_2 b = v[(i + 1) % n];
            double ex = b.a - (double) a.a;
            double ey = b.b - (double) a.b;
            // Inside is to the left of each edge of a counterclockwise region.
            double num = sign * ((ex * (p.b - (double) a.b)) - (ey * (p.a - (double) a.a)));
            double den = sign * ((ex * dy) - (ey * dx));
            if (den == 0.0d) {
                if (num < 0.0d) {
                    return null;
                }
                continue;
            }
            double t = -num / den;
            if (den > 0.0d) {
                t0 = Math.max(t0, t);
            } else {
                t1 = Math.min(t1, t);
            }
            if (t0 > t1) {
                return null;
            }
        }
        return new double[] {t0, t1};
    }
}
