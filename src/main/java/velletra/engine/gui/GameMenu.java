/*
 * Canvas that draws one fixed black text line at (112, 200) and ignores key presses.
 */
package velletra.engine.gui;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class GameMenu extends Canvas {
	public void paint(Graphics g) {
		g.setColor(0, 0, 0);
		g.drawString("Нjan-glad", 112, 200, 0);
	}

	protected void keyPressed(int code) {

	}
}
