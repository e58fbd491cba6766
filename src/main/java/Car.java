/*
 * Keeps the player's map position, the position before the last move, and a set of directional
 * sprite frames loaded from resources. Each directional move shifts the position by two pixels and
 * advances a counter shared by all directions, which picks the frame shown for that direction.
 * paint then draws two collider images and the chosen frame at a screen point given by the caller.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Holds the player's position and sprite frames. Each move_ method saves both coordinates into sx
 * and sy first, so undo can step back.
 */
public class Car {
    int sx, sy, d;
    public int x, y;

    public Image car,c,colider,coliders,
    down, down1, down2,
    up,up1,up2,
    left, left1, left2,
    right, right1, right2;
    /**
     * sell counts moves from 1 to 10 across all directions. At 1 and 7 the base frame is chosen,
     * at 4 frame 1, and at 10 frame 2, after which the count returns to 0. Between those counts
     * the previous frame stays, even after a change of direction.
     */
    public int sell,
                    min,max;
    public void setPosition(int x, int y) { this.x = x; this.y = y; };
    /**
     * Anchor 20 is TOP|LEFT. The upper collider is drawn at the given point and the lower one 26
     * pixels below it, matching the y+26 offset Game uses in its collision tests. The car frame is
     * drawn last, so it covers both.
     */
    public void paint(Graphics g, int xx, int yy) {
        g.drawImage(coliders, xx, yy, 20);
        g.drawImage(colider, xx, yy + 26, 20);
        g.drawImage(car, xx, yy, 20);
        g.setColor(0,0,0);
        g.drawString("Ник", 112, 200, 0);
    };

    /**
     * Java's % keeps the sign, so the result lies in -359..359; for example d=90 and degree=300
     * give 30.
     */
    public void ratherDegree (int degree) { setDegree((d + degree) % 360); };
    public void move (int space) { sx = x; sy = y; x++; };
    /**
     * Left and right moves change only x, by 2 pixels; up and down moves change only y.
     */
    public void move_l (int space) { sx = x; sy = y;x-=2;if(sell<10)sell++;
    if(sell==1)car = left;
    if(sell==4)car = left1;
    if(sell==7)car = left;
    if(sell==10){car = left2;sell=0;}
    };
    public void move_r (int space) { sx = x; sy = y;x+=2;if(sell<10)sell++;
    if(sell==1)car = right;
    if(sell==4)car = right1;
    if(sell==7)car = right;
    if(sell==10){car = right2;sell=0;}
    };
    public void move_u (int space) { sx = x; sy = y;y-=2;if(sell<10)sell++;
    if(sell==1)car = up;
    if(sell==4)car = up1;
    if(sell==7)car = up;
    if(sell==10){car = up2;sell=0;}
    };
    public void move_d (int space) { sx = x; sy = y;y+=2;if(sell<10)sell++;
    if(sell==1)car = down;
    if(sell==4)car = down1;
    if(sell==7)car = down;
    if(sell==10){car = down2;sell=0;}
    };
    /**
     * Returns to the position saved by the last move.
     */
    public void undo() { x = sx; y = sy; };

    public void setDegree (int degree) { d = degree; };

    /**
     * A failed load is swallowed, so the frame fields after the failing one stay null; car is then
     * set to the down frame either way.
     */
    public Car() {
        try {
        	down = Image.createImage("/image/player/player_0_0.png");
        	down1 = Image.createImage("/image/player/player_0_1.png");
        	down2 = Image.createImage("/image/player/player_0_2.png");
        	up = Image.createImage("/image/player/player_0_3.png");
        	up1 = Image.createImage("/image/player/player_0_4.png");
        	up2 = Image.createImage("/image/player/player_0_5.png");
        	left  = Image.createImage("/image/player/player_0_6.png");
        	left1 = Image.createImage("/image/player/player_0_7.png");
        	left2 = Image.createImage("/image/player/player_0_8.png");
        	right = Image.createImage("/image/player/player_0_9.png");
        	right1 = Image.createImage("/image/player/player_0_10.png");
        	right2 = Image.createImage("/image/player/player_0_11.png");
        	colider = Image.createImage("/image/player/colider.png");
        	coliders = Image.createImage("/image/player/coliders.png");
        } catch (Exception e) { }
        car = down;
    }
}
