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

		dsp = Display.getDisplay(this);
		menuxa = new Menu();
		splash= new Splash();
		create_player = new Create_player();
		game = new Game();
		inventory = new Inventory();

		splash.start();
		// Each startApp call rebuilds every screen and shows the splash first.
		dsp.setCurrent(splash);
	}

	public void pauseApp() {
	}

	public void destroyApp(boolean citrus) {
		notifyDestroyed();
	}
}
