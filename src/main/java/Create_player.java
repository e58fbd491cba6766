/*
 * Full-screen canvas for choosing one of two player previews. paint draws the background, a tiled
 * frame along the top, two tiled button panels near the bottom with their labels, arrow images,
 * and the preview matching n. keyPressed changes n or switches the display to the menu or game
 * screen, then repaints. Frame and button images come from an ImageLoader, while the constructor
 * loads the two previews itself.
 */
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import velletra.engine.gui.SoftLeft;
import velletra.engine.image.ImageLoader;

public class Create_player extends Canvas{
	ImageLoader il;
	SoftLeft softLeft;
	 /**
	  * Index of the shown preview, kept in 0..1 by keyPressed.
	  */
	 public int n=0;
	 Image player_0_0 = null;
	 Image player_1_0 = null;
	
	
	public void paint(Graphics g)
	{
		// Anchor 3 is HCENTER|VCENTER, so each image is centred on the given point.
		g.drawImage(il.back, 120, 160, 3);
		softLeft.paint(g);
		
		g.drawImage(il.key_soft_0, 10, 10, 3);
		g.drawImage(il.key_soft_6, 10, 20, 3);
		g.drawImage(il.key_soft_3, 10, 30, 3);
		// The loop runs 21 times and draws the middle tiles at x = 20, 30, ... 220, between the
		// end tiles at 10 and 230.
		int x = 10;
		for (int i = 1;i<=21;i++)
		{
		x+=10;
		g.drawImage(il.key_soft_1, x, 10, 3);
		g.drawImage(il.key_soft_8, x, 20, 3);
		g.drawImage(il.key_soft_4, x, 30, 3);
		}
		g.drawImage(il.key_soft_2, 230, 10, 3);
		g.drawImage(il.key_soft_7, 230, 20, 3);
		g.drawImage(il.key_soft_5, 230, 30, 3);
		
		// Right-hand panel: edge tiles at x 160 and 230, with six middle columns from 170 to 220
		// in rows 290, 300 and 310.
		g.drawImage(il.key_1_soft_0, 160, 290, 3);
		g.drawImage(il.key_1_soft_6, 160, 300, 3);
		g.drawImage(il.key_1_soft_1, 160, 310, 3);
		g.drawImage(il.key_1_soft_4, 170, 290, 3);
		g.drawImage(il.key_1_soft_4, 180, 290, 3);
		g.drawImage(il.key_1_soft_4, 190, 290, 3);
		g.drawImage(il.key_1_soft_4, 200, 290, 3);
		g.drawImage(il.key_1_soft_4, 210, 290, 3);
		g.drawImage(il.key_1_soft_4, 220, 290, 3);
		g.drawImage(il.key_1_soft_8, 170, 300, 3);
		g.drawImage(il.key_1_soft_8, 180, 300, 3);
		g.drawImage(il.key_1_soft_8, 190, 300, 3);
		g.drawImage(il.key_1_soft_8, 200, 300, 3);
		g.drawImage(il.key_1_soft_8, 210, 300, 3);
		g.drawImage(il.key_1_soft_8, 220, 300, 3);
		g.drawImage(il.key_1_soft_5, 170, 310, 3);
		g.drawImage(il.key_1_soft_5, 180, 310, 3);
		g.drawImage(il.key_1_soft_5, 190, 310, 3);
		g.drawImage(il.key_1_soft_5, 200, 310, 3);
		g.drawImage(il.key_1_soft_5, 210, 310, 3);
		g.drawImage(il.key_1_soft_5, 220, 310, 3);
		g.drawImage(il.key_1_soft_2, 230, 290, 3);
		g.drawImage(il.key_1_soft_7, 230, 300, 3);
		g.drawImage(il.key_1_soft_3, 230, 310, 3);


		//Левая
		g.drawImage(il.key_1_soft_0, 105, 290, 3);
		// The left panel is narrower, with two middle columns at 115 and 125 between edges at 105
		// and 135.
		g.drawImage(il.key_1_soft_4, 115, 290, 3);
		g.drawImage(il.key_1_soft_4, 125, 290, 3);
		g.drawImage(il.key_1_soft_2, 135, 290, 3);
		g.drawImage(il.key_1_soft_6, 105, 300, 3);
		g.drawImage(il.key_1_soft_8, 115, 300, 3);
		g.drawImage(il.key_1_soft_8, 125, 300, 3);
		g.drawImage(il.key_1_soft_7, 135, 300, 3);
		g.drawImage(il.key_1_soft_1, 105, 310, 3);
		g.drawImage(il.key_1_soft_5, 115, 310, 3);
		g.drawImage(il.key_1_soft_5, 125, 310, 3);
		g.drawImage(il.key_1_soft_3, 135, 310, 3);

		g.setColor(255, 255, 255);
		 g.drawString("Создание персонажа", 30, 10, 0);
		 g.drawString("Назад", 165, 290, 0);
		 g.drawString("Создать", 10, 290, 0);
		 
		 g.drawImage(il.L, 85, 160, 3);
		 g.drawImage(il.R, 155, 160, 3);
		 // Only n values 0 and 1 have a preview.
		 if(n==0){g.drawImage(player_0_0, 120, 160, 3);}
		 if(n==1){g.drawImage(player_1_0, 120, 160, 3);}
	}
	
	protected void keyPressed(int keyCode)
	{
		// Raw key codes are compared directly: -7 shows the menu screen and -6 the game screen,
		// both held by Main.midlet.
		if(keyCode==-7)
		{
			Main.midlet.dsp.setCurrent(Main.midlet.menuxa);
			
		}
		if(keyCode==-6)
		{
			Main.midlet.dsp.setCurrent(Main.midlet.game);
		}
		// -3 raises n and -4 lowers it. The clamps that follow keep n at 0 or 1, so pressing past
		// either end has no effect.
		if(keyCode==-3){n++;}
		if(keyCode==-4){n--;}
		if(n>1){n=1;}
		if(n<0){n=0;}
		repaint();
	}
	
	public Create_player()
	{
		setFullScreenMode(true);
	// If either preview fails to load, the exception is caught, an Alert is built, and
	// construction goes on to create the ImageLoader and SoftLeft.
	try {
		player_0_0 = Image.createImage("/image/player/player_0_0.png");
		player_1_0 = Image.createImage("/image/player/player_1_0.png");
	  }
	catch(Exception ex)
	  { 
	   Alert a1 = new Alert("Ошибка!", "Splash Screen изображение не найдено!", null, AlertType.ERROR); 
	   a1.setTimeout(Alert.FOREVER); 
	  }
	  il = new ImageLoader();
	softLeft = new SoftLeft();
		
	}
}
