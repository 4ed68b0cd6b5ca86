// Stand-in for Play services' lifecycle callback (com.google.android.gms, not served here): a
// callback kept by app.tasks2.LifecycleCallbackFragment per key. The tree calls none of its
// members.
package com.google.android.gms.common.api.internal;

public class LifecycleCallback {
}
