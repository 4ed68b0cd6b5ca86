// Stand-in for Android Auto's car app library (androidx.car.app, not served here; the car host is
// not rebuilt): one lane of a navigation step (the tree builds none yet).
package androidx.car.app.navigation.model;

public final class Lane {
}
