package maps.render2;

/** Type only: the map's theme source (MapPickerController.setThemeSource); no file calls a member of it. */
public interface ThemeSource {
}
