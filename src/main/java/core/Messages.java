package core;

/** Builds error messages from a template whose "%s" places take the arguments in order. */
public final class Messages {
    private Messages() {
    }

    /**
     * Fills each "%s" with the next argument; arguments left over are appended in square brackets,
     * and places left over stay as they are.
     */
    public static String format(String template, Object... args) {
        template = String.valueOf(template);
        if (args == null) {
            args = new Object[]{"(Object[])null"};
        }
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        int start = 0;
        int i = 0;
        while (i < args.length) {
            int place = template.indexOf("%s", start);
            if (place == -1) {
                break;
            }
            builder.append(template, start, place).append(args[i++]);
            start = place + 2;
        }
        builder.append(template, start, template.length());
        if (i < args.length) {
            builder.append(" [").append(args[i++]);
            while (i < args.length) {
                builder.append(", ").append(args[i++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
