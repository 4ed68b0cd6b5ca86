/*
 * Read interface for stored terms values, whose defaults return empty strings or zero.
 */
package app.terms;

public interface TermsSource {

    default String getTermsId() {
        return "";
    }

    default String getTermsLocale() {
        return "";
    }

    default int getTermsVersion() {
        return 0;
    }

    default int getTermsFlags() {
        return 0;
    }
}
