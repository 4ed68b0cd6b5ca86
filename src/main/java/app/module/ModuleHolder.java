package app.module;

// Static holder for a shared SingletonFactory
public abstract class ModuleHolder {
  // Shared factory of kind 0, which builds the DecorationCppInstance
  public static final SingletonFactory instance = new SingletonFactory(0);
}
