import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import velletra.Host;

/**
 * Drives Main's Game while it is off the display, one frame per paint call.
 */
public class GameTest {
	static Game game;
	static Graphics screen;

	@BeforeClass
	public static void start() throws Exception {
		Host.start();
		game = Main.midlet.game;
		screen = Image.createImage(240, 320).getGraphics();
	}

	@Test
	public void worldLoadsTheShippedMapsAndPaints() {
		assertEquals(2, game.w.size());
		assertEquals(5, game.w1.size());
		assertEquals(2, game.w2.size());
		// Type 0 entries read x, y, w, h; type 1 entries x, y and an image number.
		Wall wall = (Wall) game.w.elementAt(0);
		assertEquals(60, wall.ax);
		assertEquals(0, wall.ay);
		assertEquals(10, wall.w.getWidth());
		assertEquals(60, wall.w.getHeight());
		Wall imageWall = (Wall) game.w.elementAt(1);
		assertEquals(100, imageWall.ax);
		assertEquals(80, imageWall.ay);
		assertEquals(20, imageWall.w.getWidth());
		ObjectNoColider object = (ObjectNoColider) game.w2.elementAt(0);
		assertEquals(60, object.ay);
		assertEquals(40, object.w.getWidth());

		game.paint(screen);
	}

	@Test
	public void carWalksStopsAtWallsAndChangesLayerOnObjects() {
		game.keyPressed(game.kr);
		game.paint(screen);
		assertEquals(12, game.c.x);
		assertEquals(10, game.c.y);
		for (int i = 0; i < 20; i++)
			game.paint(screen);
		// The feet meet the wall at x 60, so the car stays where it was, y untouched.
		assertEquals(36, game.c.x);
		assertEquals(10, game.c.y);
		assertEquals(1, game.wiev);
		game.keyReleased(game.kr);

		game.keyPressed(game.kd);
		for (int i = 0; i < 9; i++)
			game.paint(screen);
		assertEquals(28, game.c.y);
		assertEquals(1, game.wiev);
		// At y 30 the feet reach the object at y 60.
		game.paint(screen);
		assertEquals(36, game.c.x);
		assertEquals(30, game.c.y);
		assertEquals(21, game.wiev);
		game.keyReleased(game.kd);
	}
}
