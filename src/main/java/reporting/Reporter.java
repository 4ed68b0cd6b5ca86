package reporting;

/** Where the navigation helper reports what it posts; held only, no member is called on it. */
public interface Reporter {
}
