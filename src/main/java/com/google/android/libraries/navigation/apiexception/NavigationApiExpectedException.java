package com.google.android.libraries.navigation.apiexception;

/**
 * Marks the exceptions that the navigation API throws on purpose for a caller's misuse, as opposed
 * to internal failures.
 */
public interface NavigationApiExpectedException {}
