/*
 * Checks ImageUtils on small in-memory images: quarter-turn rotation, nearest-neighbour resizing,
 * exact-white transparency, tiling images into one, and a gradient, each read back through getRGB
 * as ARGB ints indexed y * width + x.
 */
package telnevik;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import velletra.Host;

public class ImageUtilsTest {
	static final int RED = 0xFFFF0000, BLUE = 0xFF0000FF;

	@BeforeClass
	public static void start() throws Exception {
		Host.start();
	}

	/**
	 * Builds a w by h image of a single ARGB colour, with alpha kept.
	 */
	static Image filled(int w, int h, int color) {
		int[] rgb = new int[w * h];
		java.util.Arrays.fill(rgb, color);
		return Image.createRGBImage(rgb, w, h, true);
	}

	@Test
	public void rotateByNinetyDegreesTurnsPixelsAQuarter() {
		int[] rgb = new int[16];
		java.util.Arrays.fill(rgb, BLUE);
		rgb[1 * 4 + 0] = RED;
		int[] out = ImageUtils.getRGB(ImageUtils.rotate_image(Image.createRGBImage(rgb, 4, 4, true), 90));
		// About the centre (2, 2): the target (x, y) takes the source (y, 4 - x).
		assertEquals(RED, out[0 * 4 + 3]);
		// Target (1, 2) reads source (2, 3), which is blue; target (0, 0) reads (0, 4), outside
		// the image, so its alpha is 0.
		assertEquals(BLUE, out[2 * 4 + 1]);
		assertEquals(0, out[0] >>> 24);
	}

	@Test
	public void resizeSamplesNearestNeighbour() {
		int[] rgb = { RED, BLUE };
		Image wide = ImageUtils.resize_image(Image.createRGBImage(rgb, 2, 1, true), 4, 2);
		// Each source pixel fills a 2x2 block, so both rows read RED, RED, BLUE, BLUE.
		assertArrayEquals(new int[] { RED, RED, BLUE, BLUE, RED, RED, BLUE, BLUE }, ImageUtils.getRGB(wide));
	}

	@Test
	public void onlyExactWhiteTurnsTransparent() {
		int[] rgb = { 0xFFFFFFFF, 0xFFFFFFFE };
		int[] out = ImageUtils.getRGB(ImageUtils.updateAlphaInImage(Image.createRGBImage(rgb, 2, 1, true)));
		assertEquals(0, out[0] >>> 24);
		// One below white keeps every bit.
		assertEquals(0xFFFFFFFE, out[1]);
	}

	@Test
	public void tiledLayerImageIsRowMajor() {
		Image[] tiles = { filled(2, 2, RED), filled(2, 2, BLUE), filled(2, 2, BLUE), filled(2, 2, RED) };
		int[] out = ImageUtils.getRGB(ImageUtils.getTiledLayerImage(tiles, 2, 2, 2));
		// Four 2x2 tiles in a 2x2 grid give a 4x4 image: out[2] lies in tile 1, out[8] in tile 2
		// and out[15] in tile 3.
		assertEquals(16, out.length);
		assertEquals(RED, out[0]);
		assertEquals(BLUE, out[2]);
		assertEquals(BLUE, out[2 * 4]);
		assertEquals(RED, out[3 * 4 + 3]);
		// Transparent tiles stay transparent in the result.
		tiles[3] = filled(2, 2, 0);
		assertEquals(0, ImageUtils.getRGB(ImageUtils.getTiledLayerImage(tiles, 2, 2, 2))[3 * 4 + 3]);
		// A zero last argument yields null instead of an image.
		assertNull(ImageUtils.getTiledLayerImage(tiles, 2, 2, 0));
	}

	@Test
	public void gradientEndsOnTheSecondColour() {
		Image image = Image.createImage(6, 1);
		Graphics g = image.getGraphics();
		ImageUtils.gradient(g, 0, 0, 0, 255, 0, 0, 0, 0, 5, 1);
		int[] out = ImageUtils.getRGB(image);
		assertEquals(0xFF000000, out[0]);
		assertEquals(RED, out[5]);
	}
}
