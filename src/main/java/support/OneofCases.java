package support;

/** Maps a message's oneof case number (MapConfigMessage.valueCase) to its case: 0 none, 1 the request detail (30), 2 the problem details (22). */
public final class OneofCases {
    private OneofCases() {}

    public static int caseOf(int valueCase) {
        switch (valueCase) {
            case 22: return 2;
            case 30: return 1;
            default: return 0;
        }
    }
}
