package ids;

import java.util.UUID;

/** A session's id: value is the text form logged with the session's events. */
public final class SessionId {
  public final String value;

  public SessionId(String value) {
    if (value == null) {
      throw new NullPointerException("value");
    }
    this.value = value;
  }

  public static SessionId random() {
    return new SessionId(UUID.randomUUID().toString());
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof SessionId && ((SessionId) other).value.equals(value);
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }

  @Override
  public String toString() {
    return value;
  }
}
