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
}
