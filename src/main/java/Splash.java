/*
 * Splash canvas that its own thread redraws every 20 ms, showing the splash image and a prompt. Up
 * and down cycle state through 1 to 3. Fire while state is 1 stops this loop and hands over to the
 * main menu.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import velletra.engine.image.ImageLoader;

public class Splash extends Canvas implements Runnable {


	ImageLoader il;

	volatile Thread thread = null;
	boolean loop = false;
	boolean about = false;
	int state = 1;
	int sp = 0;

	public Splash() {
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
		// Asks for the next frame from inside paint, so redraws keep coming in addition to those
		// from run.
		repaint();
		g.setColor(0, 0, 0);
		g.fillRect(0, 0, getWidth(), getHeight());

		g.drawImage(il.splash, 120, 160, 3);
		
		g.setColor(255, 255, 255);
		g.drawString("Нажмите 5", 75, 210, 0);
	}

	protected void keyPressed(int keyCode) {
		int action = getGameAction(keyCode);

		if (about && keyCode == -7)
			about = false;

		switch (action) {
		case UP:
			state--;
			// Wraps around: going up from 1 gives 3, and going down from 3 gives 1.
			if (state < 1)
				state = 3;

			break;

		case DOWN:
			state++;

			if (state > 3)
				state = 1;

			break;
		case FIRE:
			// Only state 1 acts, handing the repaint loop and the display on to the main menu.
			if (state == 1) {
				stop();
				Main.midlet.menuxa.start();
				Main.midlet.dsp.setCurrent(Main.midlet.menuxa);

			}

			if (state == 2) {}

			if (state == 3) {}
			break;
		}

		repaint();
	}

}
