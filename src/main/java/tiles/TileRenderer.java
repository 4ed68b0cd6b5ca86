package tiles;

/** Type only: the tile renderer a map picker may hold pending (MapPickerController.pending); no file calls a member of it. */
public interface TileRenderer {
}
