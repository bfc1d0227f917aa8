package unnamed;

/** Stands for Compose foundation's text context menu data provider. */
public interface TextContextMenuDataProvider {
}
