/*
 * Fills a rectangle of the given size with light green and holds it as a Sprite; positioning,
 * painting and image collision tests all go straight to that sprite.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Map {
	public Sprite smap;

	public Map(int w, int h) {
		Image im = Image.createImage(w, h);
		Graphics g = im.getGraphics();
		
		g.setColor(100,200,100);
		g.fillRect(0, 0, w,h );

		smap = new Sprite(im);
		
	}
	
	public void setPos(int x,int y){
		smap.setPosition(x, y);
	}
	
	public void paint( Graphics g){
		smap.paint(g);
	}
	
	
	public boolean collidesWith(Image im, int x, int y, boolean pixelLevel){
		return smap.collidesWith(im, x, y, pixelLevel);
	}
	
}
