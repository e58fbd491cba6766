/*
 * Runs the game screen: it loads three layers of map objects from binary resources, draws them
 * around a player car kept at the screen centre, and handles movement, collisions and an in-game
 * menu. paint ends by calling update, which sleeps, applies the current key to the menu or the
 * car, tests collisions and calls repaint, so drawing and logic advance together once per frame.
 * keyPressed sets k, keyReleased clears it, and update reads it every frame, so holding a key
 * repeats its action. Collision results set wiev, which decides whether the car is painted under
 * or over the w2 layer.
 */
import java.io.DataInputStream;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Game extends Canvas{
	
Car c;
GameMenu gm;
/**
 * 0 while the car is controlled, 1 while the menu is shown and keys drive gm.statemenu.
 */
public int _gmInt;
int k = 0;
/**
 * Codes mapped from game actions once at construction. update compares them with the raw code held
 * in k.
 */
int ku = getKeyCode(UP);
int kd = getKeyCode(DOWN);
int kl = getKeyCode(LEFT);
int kr = getKeyCode(RIGHT);
int kf = getKeyCode(FIRE);
int speed, maxSpeed = 5;
/**
 * w holds walls tested against the car, w1 ground objects painted first, and w2 objects painted
 * between the two possible car draws.
 */
Vector w=new Vector(), w1=new Vector(), w2=new Vector();
int g1 = 1;
/**
 * 21 paints the car before w2, so w2 objects cover it; 12 paints it after w2.
 */
int wiev = 21;
//Всякие обьекты интерфейса
Image key_1_soft_0,
      key_1_soft_1,
      key_1_soft_2,
      key_1_soft_3,
      key_1_soft_4,
      key_1_soft_5,
      key_1_soft_6,
      key_1_soft_7,
      key_1_soft_8;
public Image t1,t2,t3;

public Game(){
	setFullScreenMode(true);
	
	key_1_soft_0 = null;
	key_1_soft_1 = null;
	key_1_soft_2 = null;
	key_1_soft_3 = null;
	key_1_soft_4 = null;
	key_1_soft_5 = null;
	key_1_soft_6 = null;
	key_1_soft_7 = null;
	key_1_soft_8 = null;
	
	try {
		key_1_soft_0 = Image.createImage("/image/interface/key_1_soft_0.png");
		key_1_soft_1 = Image.createImage("/image/interface/key_1_soft_1.png");
		key_1_soft_2 = Image.createImage("/image/interface/key_1_soft_2.png");
		key_1_soft_3 = Image.createImage("/image/interface/key_1_soft_3.png");
		key_1_soft_4 = Image.createImage("/image/interface/key_1_soft_4.png");
		key_1_soft_5 = Image.createImage("/image/interface/key_1_soft_5.png");
		key_1_soft_6 = Image.createImage("/image/interface/key_1_soft_6.png");
		key_1_soft_7 = Image.createImage("/image/interface/key_1_soft_7.png");
		key_1_soft_8 = Image.createImage("/image/interface/key_1_soft_8.png");
		t1 = Image.createImage("/image/map/t1.png");
		t2 = Image.createImage("/image/map/t2.png");
		t3 = Image.createImage("/image/map/t3.png");
	}
catch(Exception ex)
  { 
   Alert a1 = new Alert("Ошибка!", "Splash Screen изображение не найдено!", null, AlertType.ERROR); 
   a1.setTimeout(Alert.FOREVER); 
  }
    c = new Car();
    gm = new GameMenu();
    c.setDegree(90);
    c.setPosition(10, 10);
    gm.setPosition(10, 40);
    loadMap("/map/0_2.map");
    loadMap1("/map/0_0.map");
    loadMap2("/map/0_1.map");
}

/**
 * Format: a count byte, then for each entry a type byte. Type 0 is followed by x, y, width and
 * height bytes; type 1 by x, y and an image number loaded from /image/map/<number>.png. Bytes are
 * signed, so every value lies in -128..127, and Java evaluates arguments left to right, so the
 * bytes are read in that order. Any stream error ends loading silently, keeping the entries
 * already added.
 */
void loadMap (String f) {
  try {
    DataInputStream dis = new DataInputStream(getClass().getResourceAsStream(f));
    byte numEntries = dis.readByte();
    for (int i = 0; i < numEntries; i++){
      byte type = dis.readByte();
      if (type==0) { addWall(dis.readByte(), dis.readByte(), dis.readByte(), dis.readByte()); }
      if (type==1) {
        // If the image fails to load, its three bytes were already read, so only that entry is
        // dropped and the next entry is read from the right place.
        try { addWall(dis.readByte(), dis.readByte(), Image.createImage("/image/map/"+dis.readByte()+".png")); } catch (Exception e) { }
      }
    }
    dis.close();
  } catch (Exception e) { }
}
void addWall (int x, int y, int w, int h) {
  Wall z = new Wall(w, h);
  z.setPos(x, y);
  this.w.addElement(z);
}
void addWall (int x, int y, Image i) {
  Wall z = new Wall(i);
  z.setPos(x, y);
  this.w.addElement(z);
}

/**
 * Same format as loadMap, but entries go into w1 as MapNoColider objects.
 */
void loadMap1 (String f) {
  try {
    DataInputStream dis = new DataInputStream(getClass().getResourceAsStream(f));
    byte numEntries = dis.readByte();
    for (int i = 0; i < numEntries; i++){
      byte type = dis.readByte();
      if (type==0) { addWall1(dis.readByte(), dis.readByte(), dis.readByte(), dis.readByte()); /* Обьект без коллизии */ }
      else if (type==1) {
        try {  addWall1(dis.readByte(), dis.readByte(), Image.createImage("/image/map/"+dis.readByte()+".png")); } catch (Exception e) { }
      }
    }
    dis.close();
  } catch (Exception e) { }
}
void addWall1 (int x, int y, int w, int h) {
  MapNoColider z = new MapNoColider(w, h);
  z.setPos(x, y);
  this.w1.addElement(z);
}
void addWall1 (int x, int y, Image i) {
	MapNoColider z = new MapNoColider(i);
  z.setPos(x, y);
  this.w1.addElement(z);
}

/**
 * Same format again; entries go into w2 as ObjectNoColider objects, which update tests against
 * both car colliders.
 */
void loadMap2 (String f) {
  try {
    DataInputStream dis = new DataInputStream(getClass().getResourceAsStream(f));
    byte numEntries = dis.readByte();
    for (int i = 0; i < numEntries; i++){
      byte type = dis.readByte();
      if (type==0) { addWall2(dis.readByte(), dis.readByte(), dis.readByte(), dis.readByte()); /* Обьект без коллизии */ }
      else if (type==1) {
        try {  addWall2(dis.readByte(), dis.readByte(), Image.createImage("/image/map/"+dis.readByte()+".png")); } catch (Exception e) { }
      }
    }
    dis.close();
  } catch (Exception e) { }
}
void addWall2 (int x, int y, int w, int h) {
	ObjectNoColider z = new ObjectNoColider(w, h);
  z.setPos(x, y);
  this.w2.addElement(z);
}
void addWall2 (int x, int y, Image i) {
	ObjectNoColider z = new ObjectNoColider(i);
	z.setPos(x, y);
  this.w2.addElement(z);
}

public void paint (Graphics g) {
  // Offset that puts the car at the screen centre: on a 240-wide screen with c.x = 10, xPos is
  // 110. Each object gets this offset through setRatherPos before painting.
  int xPos = getWidth()/2 - c.x;
  int yPos = getHeight()/2 - c.y;
  g.setColor(255,255,255);
  g.fillRect(0,0,getWidth(),getHeight());
  for (int i = 0; i < w1.size(); i++) {
    MapNoColider wall = (MapNoColider)w1.elementAt(i);
    wall.setRatherPos(xPos,yPos);
    wall.paint(g);
  }
  
  for (int i = 0; i < w.size(); i++) {
    Wall wall = (Wall)w.elementAt(i);
    wall.setRatherPos(xPos,yPos);
    wall.paint(g);
  }
  // With wiev at any value other than 21 or 12, such as 1, the car is not drawn in this frame.
  if(wiev==21){c.paint(g, getWidth()/2, getHeight()/2);}

  for (int i = 0; i < w2.size(); i++) {
	  ObjectNoColider wall = (ObjectNoColider)w2.elementAt(i);
    wall.setRatherPos(xPos,yPos);
    wall.paint(g);
  }
  if(wiev==12){c.paint(g, getWidth()/2, getHeight()/2);}
    
  if(_gmInt!=0) {
	  if(_gmInt==1){gm.paint(g);}
	  }
  g.setColor(0xFF0000);
g.drawString("Fps " +getFPS(), 0, 0, Graphics.LEFT | Graphics.TOP);
g.drawString("Wiev " +wiev, 0, 25, Graphics.LEFT | Graphics.TOP);
g.drawString("x:"+String.valueOf(c.x)+"y:"+String.valueOf(c.y), 0, 50, 0);

g.drawImage(key_1_soft_0, 10, 290, 3);
g.drawImage(key_1_soft_6, 10, 300, 3);
g.drawImage(key_1_soft_1, 10, 310, 3);
g.drawImage(key_1_soft_4, 20, 290, 3);
g.drawImage(key_1_soft_4, 30, 290, 3);
g.drawImage(key_1_soft_4, 40, 290, 3);
g.drawImage(key_1_soft_4, 50, 290, 3);
g.drawImage(key_1_soft_4, 60, 290, 3);
g.drawImage(key_1_soft_4, 70, 290, 3);
g.drawImage(key_1_soft_8, 20, 300, 3);
g.drawImage(key_1_soft_8, 30, 300, 3);
g.drawImage(key_1_soft_8, 40, 300, 3);
g.drawImage(key_1_soft_8, 50, 300, 3);
g.drawImage(key_1_soft_8, 60, 300, 3);
g.drawImage(key_1_soft_8, 70, 300, 3);
g.drawImage(key_1_soft_5, 20, 310, 3);
g.drawImage(key_1_soft_5, 30, 310, 3);
g.drawImage(key_1_soft_5, 40, 310, 3);
g.drawImage(key_1_soft_5, 50, 310, 3);
g.drawImage(key_1_soft_5, 60, 310, 3);
g.drawImage(key_1_soft_5, 70, 310, 3);
g.drawImage(key_1_soft_2, 80, 290, 3);
g.drawImage(key_1_soft_7, 80, 300, 3);
g.drawImage(key_1_soft_3, 80, 310, 3);
g.setColor(255, 255, 255);
g.drawString("Меню", 20, 290, 0);

// Drives the loop: update sleeps and ends with repaint, which leads to the next paint.
update();
  }

/**
 * Lower colider against walls; a hit makes update undo the move.
 */
boolean checkCollision (Car c) {
  boolean col = false;
  for (int i = 0; i < w.size(); i++)
  if (((Wall)w.elementAt(i)).collidesWith(c.colider, c.x, c.y+26, true) == true) { col = true; break; }
  return col;
}
/**
 * Upper collider, at the car's own position, against w2 objects.
 */
boolean checkCollisions (Car c) {
	  boolean col = false;
	  for (int i = 0; i < w2.size(); i++)
	    if (((ObjectNoColider)w2.elementAt(i)).collidesWith(c.coliders, c.x, c.y, true) == true) { col = true; break; }
	  return col;
	}
/**
 * Upper collider against walls.
 */
boolean checkCollision1 (Car c) {
	  boolean col = false;
	  for (int i = 0; i < w.size(); i++)
	    if (((Wall)w.elementAt(i)).collidesWith(c.coliders, c.x, c.y, true) == true) { col = true; break; }
	  return col;
	}
/**
 * Lower collider, 26 pixels down, against w2 objects.
 */
boolean checkCollisions2 (Car c) {
	  boolean col = false;
	  for (int i = 0; i < w2.size(); i++)
	    if (((ObjectNoColider)w2.elementAt(i)).collidesWith(c.colider, c.x, c.y+26, true) == true) { col = true; break; }
	  return col;
	}

static long FPS;
static long FPS_Count;
static long FPS_Start;

/**
 * Counts calls, one per paint. Once a full second has passed, FPS takes the count and the window
 * start moves forward by exactly 1000 ms, so the windows stay back to back. For example, 23 paints
 * in the first second show 23 until the next window ends; before that the text is 0.
 */
static String getFPS() 
{
    FPS_Count++;	
    if (FPS_Start == 0) // Первый кадр игры
	    {
	        FPS_Start = System.currentTimeMillis();
	    }
     if (System.currentTimeMillis() - FPS_Start >= 1000) // если с начала измерений FPS прошло более секунды
	    {
	        FPS = FPS_Count; // сохранить значение FPS для вывода на экран
	        FPS_Count = 0;
	        FPS_Start += 1000;
	    }
      return Long.toString(FPS);
}

void update() {
 	// This sleep sets the frame pace, since update runs once per paint.
 	try {Thread.sleep(50); } catch (Exception e) { }
	// Menu mode: -1 lowers statemenu and -2 raises it, with an extra 60 ms pause, then the index
	// is clamped to 0..8. -5 on index 1 switches to the inventory screen.
	if(_gmInt==1){if(k==(-1)){gm.statemenu--;}
	if(k==(-2)){gm.statemenu++;}
	try { Thread.sleep(60); } catch (Exception e) { System.err.println("Class Menu  metod run()"); }
	if(gm.statemenu>8){gm.statemenu=8;}
	if(gm.statemenu<0){gm.statemenu=0;}
	if(k==(-5)&&gm.statemenu==1){Main.midlet.dsp.setCurrent(Main.midlet.inventory);repaint();}
	}
	if(_gmInt==0){
 // k is compared with codes mapped once at construction, and each move saves the previous position
 // first.
 if (k == kl) { c.move_l(1); }
 if (k == kr) { c.move_r(1); }
 if (k == ku) { c.move_u(1); }
 if (k == kd) { c.move_d(1); }
 // Order matters: a wall touching the upper collider sets 1, and only from 1 can a w2 hit on the
 // upper collider give 12. A w2 hit on the lower collider then overrides to 21. For example, if
 // the upper collider touches a wall and a w2 object while the lower one touches nothing, wiev
 // becomes 12 and the car is drawn over w2.
 if (checkCollision1(c) == true) { wiev = 1; }
 if (checkCollisions(c) == true&&wiev==1) { wiev = 12; }
 if(checkCollisions2(c)==true){wiev=21;}
 // Last, a wall hit on the lower collider restores the position saved by the last move, stepping
 // the car back one move.
 if (checkCollision(c) == true) { c.undo(); }
	}
 repaint();
	}

/**
 * k keeps the code until release, so update repeats its action every frame; -6 flips _gmInt
 * between 0 and 1.
 */
public void keyPressed  (int keyCode) { k = keyCode; if(keyCode==-6){if(_gmInt==0){_gmInt=1;}else if(_gmInt==1){_gmInt =0;}} };
public void keyReleased (int keyCode) { k = 0; };
}
