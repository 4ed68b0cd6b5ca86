/*
 * Supplies two shared checkers that SettingsMessage places in its schema array. Each one tells
 * whether an int has a matching enum constant. Kind 0 accepts only 0 to 3, the FlushStrategy
 * numbers, and every other kind accepts only 0 to 4, the ReportDestination numbers.
 */
package app.config4;

import com.google.android.libraries.navigation.internal.proto.h0_2;

/**
 * Tells whether a number is a known {@link FlushStrategy} (kind 0) or a known
 * {@link ReportDestination} (any other kind).
 * */
public final class ExperimentFilter implements
        h0_2 {
    public static final ExperimentFilter FLUSH_STRATEGY_VERIFIER = new ExperimentFilter(0);
    public static final ExperimentFilter REPORT_DESTINATION_VERIFIER = new ExperimentFilter(1);
    public final int kind;
    public ExperimentFilter(int kind) {
      this.kind = kind;
    }
    /**
     * The case numbers are written out here, not read from each constant's value field, so adding
     * or renumbering a constant means editing this switch too. For example,
     * FLUSH_STRATEGY_VERIFIER.a(4) is false, REPORT_DESTINATION_VERIFIER.a(4) is true, and
     * negative values are false for both.
     */
    @Override
    public final boolean a(int value) {
      switch (kind) {
        case 0:
          FlushStrategy fromValue = null;
          switch (value) {
            case 0:
              fromValue = FlushStrategy.UNKNOWN_UE3_REPORTER_FLUSH_STRATEGY;
              break;
            case 1:
              fromValue = FlushStrategy.NONE;
              break;
            case 2:
              fromValue = FlushStrategy.SEQUENTIAL_ON_UI_THREAD;
              break;
            case 3:
              fromValue = FlushStrategy.WAIT_ON_UI_THREAD;
              break;
            default: break;
          }
          return fromValue != null;
        // Every kind other than 0, not only 1, takes this branch.
        default:
          ReportDestination fromValueB = null;
          switch (value) {
            case 0:
              fromValueB = ReportDestination.GMM_SERVER_ONLY;
              break;
            case 1:
              fromValueB = ReportDestination.CLEARCUT_SERVICE_ONLY;
              break;
            case 2:
              fromValueB = ReportDestination.DUAL_WRITE;
              break;
            case 3:
              fromValueB = ReportDestination.NON_LOG204_CLEARCUT_ONLY_LOG204_GMM_SERVER_ONLY;
              break;
            case 4:
              fromValueB = ReportDestination.NON_LOG204_CLEARCUT_ONLY_LOG204_DUAL_WRITE;
              break;
            default: break;
          }
          return fromValueB != null;
      }
    }
}
