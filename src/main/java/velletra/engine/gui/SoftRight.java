/*
 * Canvas whose paint draws nothing and whose key handler ignores every key.
 */
package velletra.engine.gui;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class SoftRight extends Canvas {
	public void paint(Graphics g) {

	}

	protected void keyPressed(int code) {

	}
}
