/*
 * Holds a sprite, either a light-green rectangle or a given image, around an anchor set by setPos.
 * setRatherPos draws it shifted from that anchor, so anchor (50,60) plus (-10,5) gives (40,65).
 * collidesWith first moves it back to (50,60) and leaves it there.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class MapNoColider {
	public Sprite w;
	int ax;
	int ay;

	public MapNoColider(int w_, int h_) {
		Image im = Image.createImage(w_, h_);
		Graphics g = im.getGraphics();

		g.setColor(100, 200, 100);
		g.fillRect(0, 0, w_, h_);

		w = new Sprite(im);

	}

	public MapNoColider(Image im) {
		w = new Sprite(im);
	}

	public void setPos(int x, int y) {
		ax = x;
		ay = y;
		w.setPosition(x, y);

	}

	public void setRatherPos(int x, int y) {

		w.setPosition(x + ax, y + ay);

	}

	public void paint(Graphics g) {
		w.paint(g);
	}

	public boolean collidesWith(Image im, int x, int y, boolean pixelLevel) {
		
		w.setPosition(ax,ay);
		return w.collidesWith(im, x, y, pixelLevel);
	}
}
