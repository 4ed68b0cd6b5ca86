// Stand-in for the Flutter engine's accessibility delegate holder of a platform view controller
// (io.flutter.plugin.platform, host code not in this tree): the accessibility bridge the
// controller was handed (a), null while none is attached.
package io.flutter.plugin.platform;

public final class AccessibilityHolder {
  public io.flutter.view.m_2 a;
}
