/*
 * Implements TermsSource without adding any members of its own.
 */
package app.maps3;

import app.terms.TermsSource;

public final class MapsNoopHook implements TermsSource {}
