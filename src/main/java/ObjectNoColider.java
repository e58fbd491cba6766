/*
 * Wraps a light-green rectangle or an image in a sprite whose anchor is kept in ax and ay.
 * setRatherPos places the sprite relative to that anchor without moving the anchor. collidesWith
 * puts the sprite back on the anchor, so hits are tested there and not at the shifted spot.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class ObjectNoColider {
	public Sprite w;
	int ax;
	int ay;

	public ObjectNoColider(int w_, int h_) {
		Image im = Image.createImage(w_, h_);
		Graphics g = im.getGraphics();

		g.setColor(100, 200, 100);
		g.fillRect(0, 0, w_, h_);

		w = new Sprite(im);

	}

	public ObjectNoColider(Image im) {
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
