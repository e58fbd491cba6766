/*
 * Checks cutting, tile-number wrap-around, cell addressing, filling and paint offsets of the flat
 * and the layered isometric tile layers, reading painted pixels back by tile colour.
 */
package telnevik;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import velletra.Host;

/**
 * Both isometric layers, on a sheet of 3 by 2 tiles of 4x4 px, tile i painted in colour i + 1,
 * with a partial column at the right edge that is dropped.
 */
public class IsometryTiledLayerTest {
	static Image sheet;

	@BeforeClass
	public static void start() throws Exception {
		Host.start();
		int[] rgb = new int[14 * 8];
		for (int y = 0; y < 8; y++)
			for (int x = 0; x < 14; x++)
				rgb[y * 14 + x] = 0xFF000000 | (x / 4 + y / 4 * 3 + 1);
		sheet = Image.createRGBImage(rgb, 14, 8, true);
	}

	static int colour(Image tile, int x, int y) {
		return ImageUtils.getRGB(tile)[y * tile.getWidth() + x] & 0xFFFFFF;
	}

	@Test
	public void flatLayerCutsWrapsFillsAndPaints() {
		IsometryTiledLayer layer = new IsometryTiledLayer(3, 3, sheet, 4, 4);
		assertEquals(6, layer.tiles.length);
		assertEquals(5, colour(layer.tiles[4], 0, 0));

		// Tile numbers wrap into 0 to 5, so 6 gives 0 and -1 gives 5.
		layer.setCell(0, 0, 6);
		assertEquals(0, layer.cells[0]);
		layer.setCell(0, 0, -1);
		assertEquals(5, layer.cells[0]);
		layer.setCell(1, 0, 4);
		layer.ratherSetCell(1, 0, 3);
		assertEquals(0, layer.cells[1]);
		// The two-argument form addresses cells by flat index, here 1 for (1, 0).
		layer.ratherSetCell(1, -1);
		assertEquals(5, layer.cells[1]);

		layer.fillAll(0);
		// Both corners are filled, so (0, 0) to (1, 1) covers indices 0, 1, 3 and 4 of the
		// three-wide grid.
		layer.fillCells(0, 0, 1, 1, 2);
		assertArrayEquals(new int[] { 2, 2, 0, 2, 2, 0, 0, 0, 0 }, layer.cells);

		// Cell (1, 0) lands tileWidth / 2 right and tileHeight / 4 down of cell (0, 0).
		IsometryTiledLayer two = new IsometryTiledLayer(2, 1, sheet, 4, 4);
		two.setCell(1, 0, 3);
		two.setPosition(10, 10);
		Image screen = Image.createImage(30, 30);
		two.paint(screen.getGraphics());
		assertEquals(1, colour(screen, 10, 10));
		// Cell (1, 0) starts at (12, 11), so (15, 14) lies inside tile 3 with colour 4, while (10,
		// 10) shows the default tile 0.
		assertEquals(4, colour(screen, 15, 14));
	}

	@Test
	public void stackedLayerCutsWrapsFillsByCountsAndRaisesLayers() {
		Isometry3DTiledLayer layer = new Isometry3DTiledLayer(3, 2, 2, sheet, 4, 4);
		assertEquals(6, layer.tiles.length);

		layer.setCell(0, 0, 1, 6);
		assertEquals(0, layer.cells[1][0]);
		layer.setCell(0, 0, 1, -1);
		assertEquals(5, layer.cells[1][0]);
		layer.setCell(2, 1, 0, 4);
		layer.ratherSetCell(2, 1, 0, 3);
		// Cell (2, 1) on layer 0 is flat index 2 + 1 * 3 = 5.
		assertEquals(0, layer.cells[0][5]);
		layer.ratherSetCell(5, 0, -1);
		assertEquals(5, layer.cells[0][5]);

		layer.fillAll(0);
		// Fills by counts: two cells from index 1 of layer 0, and nothing on layer 1.
		layer.fillCells(1, 0, 0, 2, 1, 1, 3);
		assertArrayEquals(new int[] { 0, 3, 3, 0, 0, 0, 0, 0, 0, 0, 0, 0 }, layer.cells[0]);
		assertEquals(0, layer.cells[1][1]);

		// Layer 1 is drawn tileHeight / 2 above layer 0.
		Isometry3DTiledLayer one = new Isometry3DTiledLayer(1, 1, 2, sheet, 4, 4);
		one.setCell(0, 0, 1, 2);
		one.setPosition(10, 10);
		Image screen = Image.createImage(30, 30);
		Graphics g = screen.getGraphics();
		one.paint(g);
		// Layer 1 covers y 8 to 11 with tile 2, colour 3; at y 13 only layer 0's default tile 0
		// shows.
		assertEquals(3, colour(screen, 10, 8));
		assertEquals(1, colour(screen, 10, 13));
	}
}
