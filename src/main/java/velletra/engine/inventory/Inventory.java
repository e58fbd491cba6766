/*
 * Draws a full-screen inventory screen: a tiled title frame at the top, a 7 by 5 grid of slot
 * images below it, and a highlight image drawn over one slot. The constructor switches to
 * full-screen mode and loads the images. paint reads the images together with the fields x and y.
 * keyPressed changes state and y on UP and DOWN and then asks for a repaint, which moves the
 * highlight. Only y changes, so the highlight stays in the left column at x 24.
 */
package velletra.engine.inventory;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Inventory extends Canvas {
	/**
	 * The highlighted row, starting at 1; keyPressed keeps it in step with y.
	 */
	int state = 1;
	/**
	 * The centre of the highlight image; 24 and 58 match the first slot drawn in paint.
	 */
	int x = 24;
	int y = 58;

	/**
	 * Frame tiles indexed 0..8: paint uses 0, 6 and 3 down the left edge, 1, 8 and 4 as the
	 * repeated top, middle and bottom rows, and 2, 7 and 5 down the right edge.
	 */
	Image key_soft_0 = null;
	Image key_soft_1 = null;
	Image key_soft_2 = null;
	Image key_soft_3 = null;
	Image key_soft_4 = null;
	Image key_soft_5 = null;
	Image key_soft_6 = null;
	Image key_soft_7 = null;
	Image key_soft_8 = null;
	Image slot = null; //Изображения для игрового интерфейеса
	/**
	 * The highlight, drawn over the slot centred at (x, y).
	 */
	Image slot1 = null;

	public void paint(Graphics g) {
		//Очистка экрана
		g.setColor(255, 255, 255);
		// Filling the whole canvas first erases the highlight's old position, since every paint
		// redraws the full screen.
		g.fillRect(0, 0, getWidth(), getHeight());

		// Anchor 3 is HCENTER | VCENTER, so each tile is centred on the given point; the tiles sit
		// 10 px apart in a 3-row band at y 10, 20 and 30.
		g.drawImage(key_soft_0, 10, 10, 3); //Левая сторона
		g.drawImage(key_soft_6, 10, 20, 3);
		g.drawImage(key_soft_3, 10, 30, 3);

		// Twenty-one tiles, from x 20 to 220, fill the gap between the left column at 10 and the
		// right column at 230.
		g.drawImage(key_soft_1, 20, 10, 3); //Нарисовали верхний угольник
		g.drawImage(key_soft_1, 30, 10, 3);
		g.drawImage(key_soft_1, 40, 10, 3);
		g.drawImage(key_soft_1, 50, 10, 3);
		g.drawImage(key_soft_1, 60, 10, 3);
		g.drawImage(key_soft_1, 70, 10, 3);
		g.drawImage(key_soft_1, 80, 10, 3);
		g.drawImage(key_soft_1, 90, 10, 3);
		g.drawImage(key_soft_1, 100, 10, 3);
		g.drawImage(key_soft_1, 110, 10, 3);
		g.drawImage(key_soft_1, 120, 10, 3);
		g.drawImage(key_soft_1, 130, 10, 3);
		g.drawImage(key_soft_1, 140, 10, 3);
		g.drawImage(key_soft_1, 150, 10, 3);
		g.drawImage(key_soft_1, 160, 10, 3);
		g.drawImage(key_soft_1, 170, 10, 3);
		g.drawImage(key_soft_1, 180, 10, 3);
		g.drawImage(key_soft_1, 190, 10, 3);
		g.drawImage(key_soft_1, 200, 10, 3);
		g.drawImage(key_soft_1, 210, 10, 3);
		g.drawImage(key_soft_1, 220, 10, 3);

		g.drawImage(key_soft_8, 20, 20, 3); //Нарисовали горизонтали
		g.drawImage(key_soft_8, 30, 20, 3);
		g.drawImage(key_soft_8, 40, 20, 3);
		g.drawImage(key_soft_8, 50, 20, 3);
		g.drawImage(key_soft_8, 60, 20, 3);
		g.drawImage(key_soft_8, 70, 20, 3);
		g.drawImage(key_soft_8, 80, 20, 3);
		g.drawImage(key_soft_8, 90, 20, 3);
		g.drawImage(key_soft_8, 100, 20, 3);
		g.drawImage(key_soft_8, 110, 20, 3);
		g.drawImage(key_soft_8, 120, 20, 3);
		g.drawImage(key_soft_8, 130, 20, 3);
		g.drawImage(key_soft_8, 140, 20, 3);
		g.drawImage(key_soft_8, 150, 20, 3);
		g.drawImage(key_soft_8, 160, 20, 3);
		g.drawImage(key_soft_8, 170, 20, 3);
		g.drawImage(key_soft_8, 180, 20, 3);
		g.drawImage(key_soft_8, 190, 20, 3);
		g.drawImage(key_soft_8, 200, 20, 3);
		g.drawImage(key_soft_8, 210, 20, 3);
		g.drawImage(key_soft_8, 220, 20, 3);

		g.drawImage(key_soft_4, 20, 30, 3);
		g.drawImage(key_soft_4, 30, 30, 3);
		g.drawImage(key_soft_4, 40, 30, 3);
		g.drawImage(key_soft_4, 50, 30, 3);
		g.drawImage(key_soft_4, 60, 30, 3);
		g.drawImage(key_soft_4, 70, 30, 3);
		g.drawImage(key_soft_4, 80, 30, 3);
		g.drawImage(key_soft_4, 90, 30, 3);
		g.drawImage(key_soft_4, 100, 30, 3);
		g.drawImage(key_soft_4, 110, 30, 3);
		g.drawImage(key_soft_4, 120, 30, 3);
		g.drawImage(key_soft_4, 130, 30, 3);
		g.drawImage(key_soft_4, 140, 30, 3);
		g.drawImage(key_soft_4, 150, 30, 3);
		g.drawImage(key_soft_4, 160, 30, 3);
		g.drawImage(key_soft_4, 170, 30, 3);
		g.drawImage(key_soft_4, 180, 30, 3);
		g.drawImage(key_soft_4, 190, 30, 3);
		g.drawImage(key_soft_4, 200, 30, 3);
		g.drawImage(key_soft_4, 210, 30, 3);
		g.drawImage(key_soft_4, 220, 30, 3);

		g.drawImage(key_soft_2, 230, 10, 3); //Правая сторона
		g.drawImage(key_soft_7, 230, 20, 3);
		g.drawImage(key_soft_5, 230, 30, 3);

		// Anchor 0 counts as TOP | LEFT, so the text starts at (80, 10), over the frame's top row.
		g.drawString("Инвентарь", 80, 10, 0);

		// Slots are centred 32 px apart: seven columns at x 24..216 and five rows at y 58..186,
		// the same rows keyPressed moves y through.
		g.drawImage(slot, 24, 58, 3); //Нарисовали заготовки под предметы
		g.drawImage(slot, 56, 58, 3);
		g.drawImage(slot, 88, 58, 3);
		g.drawImage(slot, 120, 58, 3);
		g.drawImage(slot, 152, 58, 3);
		g.drawImage(slot, 184, 58, 3);
		g.drawImage(slot, 216, 58, 3);
		g.drawImage(slot, 24, 90, 3);
		g.drawImage(slot, 56, 90, 3);
		g.drawImage(slot, 88, 90, 3);
		g.drawImage(slot, 120, 90, 3);
		g.drawImage(slot, 152, 90, 3);
		g.drawImage(slot, 184, 90, 3);
		g.drawImage(slot, 216, 90, 3);
		g.drawImage(slot, 24, 122, 3);
		g.drawImage(slot, 56, 122, 3);
		g.drawImage(slot, 88, 122, 3);
		g.drawImage(slot, 120, 122, 3);
		g.drawImage(slot, 152, 122, 3);
		g.drawImage(slot, 184, 122, 3);
		g.drawImage(slot, 216, 122, 3);
		g.drawImage(slot, 24, 154, 3);
		g.drawImage(slot, 56, 154, 3);
		g.drawImage(slot, 88, 154, 3);
		g.drawImage(slot, 120, 154, 3);
		g.drawImage(slot, 152, 154, 3);
		g.drawImage(slot, 184, 154, 3);
		g.drawImage(slot, 216, 154, 3);
		g.drawImage(slot, 24, 186, 3);
		g.drawImage(slot, 56, 186, 3);
		g.drawImage(slot, 88, 186, 3);
		g.drawImage(slot, 120, 186, 3);
		g.drawImage(slot, 152, 186, 3);
		g.drawImage(slot, 184, 186, 3);
		g.drawImage(slot, 216, 186, 3);
		// Drawn last so the highlight lies on top of the slot it marks.
		g.drawImage(slot1, x, y, 3);
	}

	protected void keyPressed(int keyCode) { //Обарабатываем нажатие кнопок
		// getGameAction maps the raw key code to a game action; any action other than UP, DOWN and
		// FIRE skips the switch and leaves state and y unchanged.
		switch (getGameAction(keyCode)) {
		case UP:
			// state is the highlighted row, 1..5, and y its centre, 58..186 in 32 px steps. For
			// example, DOWN at y 186 gives 218, which is cut back to 186, and state stays 5.
			state--;
			y -= 32;
			// State and y are clamped separately: at row 1, UP gives state 0 and y 26, and both
			// are set back to 1 and 58, so the highlight stays on the top row.
			if (state < 1) {
				state = 1;
			}
			if (y < 58) {
				y = 58;
			}
			break;
		case DOWN:
			state++; //Увеличиваем значение стейта на единицу
			y += 32;
			if (state > 5) {
				state = 5;
			}
			if (y > 186) {
				y = 186;
			}
			break;
		case FIRE:
			// FIRE leaves state and y as they are, so the highlight does not move.
			if (state == 3) {
				repaint();
			}
			if (state == 2) {
			}
			if (state == 6) {
			}
			break;
		}
		// Runs after every key, handled or not, so the screen is redrawn with the current y.
		repaint(); //Перерисовываем интерфейс
	}

	public Inventory() { //Конструктор
		// Set before any paint, so getWidth and getHeight in paint cover the whole screen and the
		// white fill clears all of it.
		setFullScreenMode(true); //Устанавливаем режим экрана в полноэкраный режим
		// If any load throws, that image and every one after it stay null; the alert is only
		// created, and the exception is not rethrown.
		try {
			//Инициализируем изображения
			key_soft_0 = Image.createImage("/image/interface/key_soft_0.png");
			key_soft_1 = Image.createImage("/image/interface/key_soft_1.png");
			key_soft_2 = Image.createImage("/image/interface/key_soft_2.png");
			key_soft_3 = Image.createImage("/image/interface/key_soft_3.png");
			key_soft_4 = Image.createImage("/image/interface/key_soft_4.png");
			key_soft_5 = Image.createImage("/image/interface/key_soft_5.png");
			key_soft_6 = Image.createImage("/image/interface/key_soft_6.png");
			key_soft_7 = Image.createImage("/image/interface/key_soft_7.png");
			key_soft_8 = Image.createImage("/image/interface/key_soft_8.png");
			slot = Image.createImage("/image/gui/slot.png");
			slot1 = Image.createImage("/image/gui/slot1.png");
		} catch (Exception e) { //Ловим исключение если не смогли загрузить изображения
			new Alert("Ошибка!", "Splash Screen изображение не найдено!", //Создаём окно об ошибке
					null, AlertType.ERROR).setTimeout(Alert.FOREVER);

		}
	}
}
