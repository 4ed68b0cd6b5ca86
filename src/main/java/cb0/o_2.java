package cb0;

/** Reference to a read-only property of one receiver whose value may be absent (null). */
public abstract class o_2 extends m_2 {

  public o_2(Class owner, String name, String signature, int flags) {
    super(owner, name, signature, flags);
  }
}
