import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;

import velletra.Host;

public class SplashTest {
	@Test
	public void startShowsSplashAndFireOpensMenu() throws Exception {
		Host.start();
		Main m = Main.midlet;
		assertSame(m.splash, Host.current());

		Host.key(-5);
		Host.await(() -> Host.current() == m.menuxa);
		// The splash hands its repaint loop on to the menu.
		assertFalse(m.splash.loop);
		assertTrue(m.menuxa.loop);

		// A resume after pauseApp keeps the screens, their threads and the screen shown.
		Menu menu = m.menuxa;
		MIDletAccess access = MIDletBridge.getMIDletAccess(m);
		access.pauseApp();
		access.startApp();
		Host.settle();
		assertSame(menu, m.menuxa);
		assertSame(menu, Host.current());
	}
}
