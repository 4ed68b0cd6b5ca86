package validation;

/** The shared argument, state and null checks of {@link app.core3.Preconditions}, with the text check the converters use. */
public class Checks extends app.core3.Preconditions {
    /** Whether the text is non-null and holds at least one non-whitespace character. */
    public static boolean hasText(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }
}
