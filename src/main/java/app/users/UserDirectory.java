/*
 * Keeps the Application handed to it, and at class load builds the users directory prefix: "users"
 * followed by the platform's file separator.
 */
package app.users;

import android.app.Application;

import h20.Appender;

import java.io.File;

public final class UserDirectory {
    public static final String USERS_DIR;
    public final Application application;

    static {
        String separator = File.separator;
        // With "/" as the separator this is "users/", length 6, so the first builder's capacity is
        // 6 + 2 + 1 = 9.
        USERS_DIR = "users".concat(String.valueOf(separator));
        // builders sized for paths below the users directory; their contents are not kept
        int usersLength = String.valueOf(USERS_DIR).length();
        int separatorLength = String.valueOf(separator).length();
        new StringBuilder(usersLength + 2 + separatorLength);
        int nestedUsersLength = String.valueOf(USERS_DIR).length();
        int firstSeparatorLength = String.valueOf(separator).length();
        int secondSeparatorLength = String.valueOf(separator).length();
        new StringBuilder(Appender.capacity(nestedUsersLength, 2, firstSeparatorLength, 2, secondSeparatorLength));
    }

    public UserDirectory(Application application) {
        this.application = application;
    }
}
