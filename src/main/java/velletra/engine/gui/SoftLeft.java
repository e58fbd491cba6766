/*
 * Canvas that draws a soft-key button from nine tile images in three rows at y 290, 300 and 310.
 * It has a left cap at x 10, six middle columns and a right cap at x 80.
 */
package velletra.engine.gui;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import velletra.engine.image.ImageLoader;

public class SoftLeft extends Canvas {

	ImageLoader il = new ImageLoader();

	public void paint(Graphics g) {

		// a button
		g.drawImage(il.key_1_soft_0, 10, 290, 3);
		g.drawImage(il.key_1_soft_6, 10, 300, 3);
		g.drawImage(il.key_1_soft_1, 10, 310, 3);

		int i = 1;
		int x = 10;
		// Six passes place the middle tiles at x 20 to 70, 10 px apart.
		while (i <= 6) {
			x += 10;
			g.drawImage(il.key_1_soft_4, x, 290, 3);
			g.drawImage(il.key_1_soft_8, x, 300, 3);
			g.drawImage(il.key_1_soft_5, x,310 , 3);

			i++;
		}

		// b button
		g.drawImage(il.key_1_soft_2, 80, 290, 3);
		g.drawImage(il.key_1_soft_7, 80, 300, 3);
		g.drawImage(il.key_1_soft_3, 80, 310, 3);
	}

	protected void keyPressed(int code) {

	}
}
