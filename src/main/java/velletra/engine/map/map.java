/*
 * Empty Canvas: paint draws nothing and key presses are ignored.
 */
package velletra.engine.map;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class map extends Canvas
{
  public void paint(Graphics g)
  {
    
  }
  
  protected void keyPressed(int keyCode)
  {
    
  }
}
