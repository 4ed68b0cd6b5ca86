package analytics;

/** The analytics service a map component reports to (see app.map3.ServiceProvider). */
public interface Analytics {
}
