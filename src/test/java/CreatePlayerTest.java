/*
 * Checks the create_player screen: a second -3 leaves the selection n at 1, -7 opens the menu, and
 * -6 from a freshly shown screen opens the game.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import velletra.Host;

public class CreatePlayerTest {
	@Test
	public void previewSelectionAndSoftKeys() throws Exception {
		Host.start();
		Main m = Main.midlet;
		Host.show(m.create_player);

		Host.key(-3);
		assertEquals(1, m.create_player.n);
		Host.key(-3);
		assertEquals(1, m.create_player.n);

		Host.key(-7);
		Host.await(() -> Host.current() == m.menuxa);

		Host.show(m.create_player);
		Host.key(-6);
		Host.await(() -> Host.current() == m.game);
	}
}
