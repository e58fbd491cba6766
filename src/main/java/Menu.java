/*
 * Title menu canvas. While loop is set, its own thread repaints it every 20 ms. The up and down
 * keys move a cursor through six entries. Fire on entry 3 opens the player-creation screen, and
 * fire on entry 6 ends the thread and the MIDlet.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import velletra.engine.image.ImageLoader;

public class Menu extends Canvas implements Runnable {
	ImageLoader il;

	volatile Thread thread = null;
	boolean loop = false;
	boolean about = false;
	int state = 1;
	int y = 150;

	public Menu() {
		setFullScreenMode(true);
		state = 1;
		il = new ImageLoader();

	}

	public void start() {
		loop = true;
		thread = new Thread(this);
		thread.start();
	}

	public void run() {
		while (loop) {
			repaint();

			try {
				Thread.sleep(20);

			} catch (Exception ex) {
				System.err.println("Class Menu  metod run()");
			}
		}
	}

	public void stop() {
		loop = false;
		thread = null;

	}

	public void paint(Graphics g) {
		g.setColor(255, 255, 255);
		g.fillRect(0, 0, getWidth(), getHeight());

		// Anchor 3 is HCENTER|VCENTER, so each image is centred on the given point.
		g.drawImage(il.back, 120, 160, 3);
		g.drawImage(il.title, 120, 50, 3);

		g.drawImage(il.button, 120, 210, 3);

		g.drawImage(il.point, 45, y, 3);

		g.drawImage(il.points, 191, y, 3);

	}

	protected void keyPressed(int keyCode) {
		int action = getGameAction(keyCode);
		if (about && keyCode == -7)
			about = false;
		switch (action) {
		case UP:
			state--;
			// state and y move in step: entry n sits at y = 150 + 23*(n-1). That puts entry 6 at
			// 265, the same bound that is clamped below.
			y -= 23;
			if (state < 1)
				state = 1;
			if (y < 150)
				y = 150;

			break;

		case DOWN:
			state++;
			y += 23;
			if (state > 6)
				state = 6;
			if (y > 265)
				y = 265;
			break;
		case FIRE:
			if (state == 3) {
				Main.midlet.dsp.setCurrent(Main.midlet.create_player);
				repaint();
			}
			if (state == 2) {
			}
			if (state == 6) {
				// Clearing loop lets run end after its current sleep, before the MIDlet is
				// destroyed.
				stop();
				Main.midlet.destroyApp(true);
			}
			break;
		}
		repaint();

	}

}
