package cb0;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Reference to a read-only property of one receiver, as Kotlin's property references are compiled:
 * subclasses return the property's value from get.
 */
public abstract class m_2 extends PropertyReference1Impl {

  public m_2(Class owner, String name, String signature, int flags) {
    super(owner, name, signature, flags);
  }

  @Override
  public abstract Object get(Object receiver);
}
