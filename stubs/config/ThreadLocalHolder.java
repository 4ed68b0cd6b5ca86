// Stand-in for the emoji font library (androidx.emoji2, served only as an AAR; outside code):
// the font configuration found on the device, with its loader.
package config;

public final class ThreadLocalHolder {
  public final Object loader;

  public ThreadLocalHolder(Object loader) {
    this.loader = loader;
  }
}
