// Stand-in for the Flutter engine's accessibility string attribute (io.flutter.view, renamed p_2):
// a span of a semantics label with its type number (1 spell out, 2 locale).
package io.flutter.view;

public class p_2 {
  public int a;
  public int b;
  public int c;

  public p_2() {
  }

  public p_2(int start, int end, int type) {
    this.a = start;
    this.b = end;
    this.c = type;
  }
}
