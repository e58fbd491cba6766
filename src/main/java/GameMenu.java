/*
 * Canvas that shows one menu label, picked by statemenu, and then the menu image at the spot set
 * by setPosition. Key presses only store the code and ask for a repaint. It also keeps an angle d
 * that setDegree sets outright and ratherDegree shifts.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameMenu extends Canvas {
	public Image gm, gamemenu;
	public int x, y;
	int d;
	public int statemenu;

	public GameMenu() {
		try {
			// If loading fails, the exception is dropped, so gm and gamemenu both stay null.
			gm = Image.createImage("/image/gui/menu.png");
		} catch (Exception exception) {
		}
		gamemenu = gm;

	}

	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public void paint(Graphics g) {
		g.setColor(0, 0, 0);
		// Values 0 to 8 each draw one label at its own height; any other value draws no label.
		if (statemenu == 0)
			g.drawString("Персонаж", 40, 42, 0);
		if (statemenu == 1)
			g.drawString("Рюкзак", 40, 66, 0);

		if (statemenu == 2)
			g.drawString("Петомцы", 40, 89, 0);
		if (statemenu == 3)
			g.drawString("Чат", 40, 115, 0);
		if (statemenu == 4)
			g.drawString("Машина", 40, 140, 0);
		if (statemenu == 5)
			g.drawString("Друзья", 40, 162, 0);
		if (statemenu == 6)
			g.drawString("Книга", 40, 188, 0);
		if (statemenu == 7)
			g.drawString("Магазин", 40, 210, 0);
		if (statemenu == 8)
			g.drawString("Настройки", 40, 230, 0);
		// The image is drawn after the label, so it lies over it; anchor 20 is TOP|LEFT.
		g.drawImage(gamemenu, x, y, 20);

	}

	int keyCode = 0;
	/**
	 * These device key codes for the game actions are looked up once, when the object is built.
	 */
	int ku = getKeyCode(UP);
	int kd = getKeyCode(DOWN);
	int kl = getKeyCode(LEFT);
	int kr = getKeyCode(RIGHT);
	int kf = getKeyCode(FIRE);

	public void ratherDegree(int degree) {
		// Java's % keeps the sign, so d=350, degree=20 gives 10 and d=10, degree=-30 gives -20.
		setDegree((d + degree) % 360);
	}

	public void move(int space) {
		return;
	}

	public void setDegree(int degree) {
		d = degree;
	}

	protected void keyPressed(int keyCode) {
		this.keyCode = keyCode;

		repaint();
	}
	

}
