package telnevik;

/**
 * Integer trigonometry for ImageUtils: the angle is in degrees and the result is scaled by 1000,
 * rounded to the nearest whole number, so a right angle gives exactly 1000 and 0.
 */
public class MathUtils {

	public static int sin(int angle) {
		return (int) Math.floor(Math.sin(Math.toRadians(angle)) * 1000 + 0.5);
	}

	public static int cos(int angle) {
		return (int) Math.floor(Math.cos(Math.toRadians(angle)) * 1000 + 0.5);
	}
}
