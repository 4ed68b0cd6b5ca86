/*
 * Holds the resource name and resource type that NotificationHelper.configure passes to
 * getIdentifier to find the notification icon. Only the two-string constructor takes values from
 * the caller. Every other constructor ignores its argument and sets a fixed pair of short strings,
 * and the Selector overloads choose their pair by the variant's parameter type alone.
 */
package gps;

import com.google.android.libraries.navigation.internal.pk.b_2;

import app.recorder.RecordPlugin;

import selector.Selector;

/**
 * Resource name and resource type of the icon used for the notification.
 */
public final class NotificationIcon {
  public final String iconName;
  public final String iconType;

  public NotificationIcon(Object source) {
    this.iconName = "c";
    this.iconType = "d";
  }

  public NotificationIcon(String iconName, String iconType) {
    this.iconName = iconName;
    this.iconType = iconType;
  }

  public NotificationIcon(b_2 source) {
    this.iconName = "k";
    this.iconType = "l";
  }

  public NotificationIcon(RecordPlugin plugin) {
    this.iconName = "b";
    this.iconType = "c";
  }

  public NotificationIcon(Selector selector) {
    this.iconName = "p";
    this.iconType = "q";
  }

  public NotificationIcon(Selector selector, byte variant) {
    this.iconName = "h";
    this.iconType = "i";
  }

  public NotificationIcon(Selector selector, char variant) {
    this.iconName = "a";
    this.iconType = "i";
  }

  public NotificationIcon(Selector selector, boolean variant) {
    this.iconName = "e";
    this.iconType = "f";
  }
}
