/*
 * Opens the menu from the splash with -5, then checks state and y as -1 and -2 move the highlight,
 * with entry 3 opening create_player and entry 6 ending the MIDlet.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.microemu.MIDletBridge;

import velletra.Host;

public class MenuTest {
	@Test
	public void entriesMoveWithinBoundsAndOpenTheirScreens() throws Exception {
		Host.start();
		Main m = Main.midlet;
		Host.key(-5);
		Host.await(() -> Host.current() == m.menuxa);

		Host.key(-1);
		assertEquals(1, m.menuxa.state);
		assertEquals(150, m.menuxa.y);

		Host.key(-2);
		Host.key(-2);
		Host.key(-5);
		Host.await(() -> Host.current() == m.create_player);

		Host.show(m.menuxa);
		Host.key(-2);
		Host.key(-2);
		Host.key(-2);
		assertEquals(6, m.menuxa.state);
		// Entry 1 sits at y 150 and entry 6 at 265, which is 115 px further over five steps.
		assertEquals(265, m.menuxa.y);
		// Entry 6 ends the MIDlet, so the host's event queue stops with it: no settling here.
		Host.display().keyPressed(-5);
		Host.await(() -> MIDletBridge.getCurrentMIDlet() != m);
		assertFalse(m.menuxa.loop);
	}
}
