import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import velletra.engine.inventory.Inventory;

/**
 * Игра мини-ю
 */


public class Main extends MIDlet {
	public Display dsp;
	public static Main midlet;
	public Menu menuxa;
	public Splash splash;
	public Create_player create_player;

	
	public Game game;
	public Inventory inventory;

	public Main() {
		// Set at construction so other screens can reach the display through Main.midlet.
		midlet = this;
	}

	public void startApp() {

		// Only the first call builds the screens; a resume after pauseApp keeps them and their threads.
		if (dsp != null)
			return;
		dsp = Display.getDisplay(this);
		menuxa = new Menu();
		splash= new Splash();
		create_player = new Create_player();
		game = new Game();
		inventory = new Inventory();

		splash.start();
		// The splash is shown first.
		dsp.setCurrent(splash);
	}

	public void pauseApp() {
	}

	public void destroyApp(boolean unconditional) {
		notifyDestroyed();
	}
}
