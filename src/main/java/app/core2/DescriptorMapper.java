package app.core2;

import checks.Preconditions;

import functions.TaskDispatcher;

/**
 * Wraps names longer than one character as "L<name>;", leaving single-character names as they are.
 */
public final class DescriptorMapper implements TaskDispatcher {

    public static final DescriptorMapper INSTANCE = new DescriptorMapper();

    @Override
    public Object invoke(Object o) {
        String str = (String) o;
        // A null input fails here, before length() is read.
        Preconditions.checkNotNull("it", str);
        // For example, "I" stays "I" and "java/lang/String" becomes "Ljava/lang/String;".
        return str.length() > 1 ? 'L' + str + ';' : str;
    }

}
