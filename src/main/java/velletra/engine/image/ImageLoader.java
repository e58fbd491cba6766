/*
 * Loads the menu and interface pictures from the application's resources into public Image fields
 * when the object is built, so other code reads them straight from one instance. The constructor
 * is the only place the fields are set, and paint and keyPressed do nothing. All loads share one
 * try block, so a resource that fails stops the sequence there.
 */
package velletra.engine.image;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class ImageLoader extends Canvas {

	public Image splash = null; //Изображение Splash Screen
	public Image back = null; //Изображение фона
	public Image title = null; //Изображение заглавия
	public Image button = null; //Изображение кнопки
	public Image point = null; //Изображение галочек
	public Image points = null; //Изображение выбора
	public Image L = null, R = null; //Стрелки

	/**
	 * Nine tiles loaded from key_soft_0..8.png; Inventory loads the same files and draws them as a
	 * three-row frame, with corner and edge pieces picked by index.
	 */
	public Image key_soft_0 = null;
	public Image key_soft_1 = null;
	public Image key_soft_2 = null;
	public Image key_soft_3 = null;
	public Image key_soft_4 = null;
	public Image key_soft_5 = null;
	public Image key_soft_6 = null;
	public Image key_soft_7 = null;
	public Image key_soft_8 = null;

	/**
	 * A second set of nine tiles, loaded from key_1_soft_0..8.png with the same indices as the set
	 * above.
	 */
	public Image key_1_soft_0 = null;
	public Image key_1_soft_1 = null;
	public Image key_1_soft_2 = null;
	public Image key_1_soft_3 = null;
	public Image key_1_soft_4 = null;
	public Image key_1_soft_5 = null;
	public Image key_1_soft_6 = null;
	public Image key_1_soft_7 = null;
	public Image key_1_soft_8 = null;

	/**
	 * Draws nothing; this class is only used through its public fields.
	 */
	public void paint(Graphics g) {
	}

	protected void keyPressed(int keyCode) {
	}

	public ImageLoader() {

		// Loads run in field order; the first one that throws jumps to the catch, so that field
		// and every later one keep their null value.
		try {
			splash = Image.createImage("/image/logo.png"); //Создание изображения с файла
			back = Image.createImage("/image/back.png");
			title = Image.createImage("/image/title.png");
			button = Image.createImage("/image/button.png");
			point = Image.createImage("/image/point.png");
			points = Image.createImage("/image/points.png");
			L = Image.createImage("/image/interface/L.png");
			R = Image.createImage("/image/interface/R.png");

			key_soft_0 = Image.createImage("/image/interface/key_soft_0.png");
			key_soft_1 = Image.createImage("/image/interface/key_soft_1.png");
			key_soft_2 = Image.createImage("/image/interface/key_soft_2.png");
			key_soft_3 = Image.createImage("/image/interface/key_soft_3.png");
			key_soft_4 = Image.createImage("/image/interface/key_soft_4.png");
			key_soft_5 = Image.createImage("/image/interface/key_soft_5.png");
			key_soft_6 = Image.createImage("/image/interface/key_soft_6.png");
			key_soft_7 = Image.createImage("/image/interface/key_soft_7.png");
			key_soft_8 = Image.createImage("/image/interface/key_soft_8.png");

			key_1_soft_0 = Image.createImage("/image/interface/key_1_soft_0.png");
			key_1_soft_1 = Image.createImage("/image/interface/key_1_soft_1.png");
			key_1_soft_2 = Image.createImage("/image/interface/key_1_soft_2.png");
			key_1_soft_3 = Image.createImage("/image/interface/key_1_soft_3.png");
			key_1_soft_4 = Image.createImage("/image/interface/key_1_soft_4.png");
			key_1_soft_5 = Image.createImage("/image/interface/key_1_soft_5.png");
			key_1_soft_6 = Image.createImage("/image/interface/key_1_soft_6.png");
			key_1_soft_7 = Image.createImage("/image/interface/key_1_soft_7.png");
			key_1_soft_8 = Image.createImage("/image/interface/key_1_soft_8.png");
		} catch (Exception e) { //Ловим исключение если не смогли загрузить изображения
			// The exception is swallowed here, so construction completes even when images are
			// missing, and callers must allow for null fields.
			new Alert("Ошибка!", "Splash Screen изображение не найдено!", //Создаём окно об ошибке
					null, AlertType.ERROR).setTimeout(Alert.FOREVER);

		}
	}

}
