import static org.junit.Assert.assertEquals;

import org.junit.Test;

import velletra.Host;

/**
 * Drives the in-game menu while Game is on the display, so its own loop reads the held keys.
 */
public class GameMenuTest {
	@Test
	public void menuOpensMovesClampsClosesAndOpensInventory() throws Exception {
		Host.start();
		Main m = Main.midlet;
		Game game = m.game;
		Host.show(game);

		Host.key(-6);
		assertEquals(1, game._gmInt);
		Host.press(-2);
		Host.await(() -> game.gm.statemenu == 8);
		Thread.sleep(300);
		assertEquals(8, game.gm.statemenu);
		Host.release(-2);

		Host.key(-6);
		assertEquals(0, game._gmInt);

		Host.key(-6);
		game.gm.statemenu = 1;
		Host.press(-5);
		Host.await(() -> Host.current() == m.inventory);
	}
}
