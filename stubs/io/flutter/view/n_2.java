// Stand-in for the Flutter engine's locale string attribute (io.flutter.view, renamed n_2): a label
// span in another language, d being its BCP 47 language tag.
package io.flutter.view;

public class n_2 extends p_2 {
  public String d;

  public n_2() {
  }

  public n_2(int start, int end, String locale) {
    super(start, end, 2);
    this.d = locale;
  }
}
