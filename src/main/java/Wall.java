/*
 * Wall piece whose sprite is a light-green rectangle or a given image. setPos fixes an anchor, and
 * setRatherPos offsets the sprite from that anchor. collidesWith moves the sprite back to the
 * anchor before testing, and it stays there afterwards.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Wall {
	public Sprite w;
	int ax;
	int ay;

	public Wall(int w_, int h_) {
		Image im = Image.createImage(w_, h_);
		Graphics g = im.getGraphics();

		g.setColor(100, 200, 100);
		g.fillRect(0, 0, w_, h_);

		w = new Sprite(im);

	}

	public Wall(Image im) {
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
