/*
 * Maps kind3, set once by the constructor, to a class through c: 0 BuddhistCalendar, 1 Period, 2
 * GregorianCalendar, and 3 or any other value Duration2; the four constants cover kinds 0 to 3.
 * Both float accessors always throw UnsupportedOperationException.
 */
package calendars;

import com.bumptech.glide.f_2;

import timezone.Duration2;
import timezone.Period;

public final class TypeAdapters extends f_2 {

  @Override
  public final Class c() {
    switch (kind3) {
      case 0: return calendartypes.BuddhistCalendar.class;

      case 1: return Period.class;

      case 2: return calendartypes.GregorianCalendar.class;
    }

    // WRITER (kind 3) lands here, as would any kind above 2.
    return Duration2.class;
  }

  public TypeAdapters(int m) {
    super(12);
    this.kind3 = m;
  }

  public static final TypeAdapters BASE = new TypeAdapters(0);

  public static final TypeAdapters FORMAT = new TypeAdapters(1);

  public static final TypeAdapters PARSER = new TypeAdapters(2);

  public static final TypeAdapters WRITER = new TypeAdapters(3);

  public final int kind3;

  // f_2's float property is app.shape.ItemAdapter's role (kind 13): a converter has none.
  @Override
  public final float readFloatProperty(app.shape.Transition transition) {
    // Neither accessor reads the transition or stores the value.
    throw new UnsupportedOperationException("not the converter's role: the float property is app.shape.ItemAdapter's");
  }

  @Override
  public final void writeFloatProperty(app.shape.Transition transition, float value) {
    throw new UnsupportedOperationException("not the converter's role: the float property is app.shape.ItemAdapter's");
  }
}
