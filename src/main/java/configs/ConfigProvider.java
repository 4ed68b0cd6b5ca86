package configs;

/** The decorations' config provider (handed to DecorationController). */
public interface ConfigProvider {
}
