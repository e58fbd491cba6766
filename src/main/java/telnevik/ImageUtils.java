/*
 * Static helpers that build and change MIDP images by working on ARGB int arrays. Most of them
 * read pixels with getRGB into a row-major width*height array, change that array, and return a new
 * image from Image.createRGBImage with alpha processing on, so zero-alpha pixels come out
 * transparent. They tile images into one sheet, resize by nearest-neighbour sampling, rotate about
 * a pivot and make pure white transparent. The gradient helper draws straight onto a Graphics
 * instead, and no state is shared between calls.
 */
package telnevik;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class ImageUtils {
	
    /**
     * Packs the images row-major into a grid cols wide; rows = images.length / cols, so a trailing
     * partial row is dropped (7 images with cols 3 give 2 rows, and image 6 is not used).
     */
    public static Image getTiledLayerImage(Image[] images, int tileWidth, int tileHeight, int cols)
    {
    	// Guards the division that computes rows.
    	if(cols <= 0)
    		return null;
    	int rows = images.length / cols;
    	// Mutable images are opaque, so the tiles are copied into an ARGB array that starts
    	// fully transparent, each clipped to its cell.
    	int[] scr = new int[tileWidth * cols * tileHeight * rows];
    	for (int i = 0; i < cols; i++) {
    		for (int j = 0; j < rows; j++) {
    			Image tile = images[j * cols + i];
    			// Cell (i, j) starts at j*tileHeight rows of the sheet's scanline (tileWidth*cols)
    			// plus i*tileWidth; Math.min stops a larger tile spilling into its neighbour, and
    			// a smaller one leaves the rest of its cell transparent.
    			tile.getRGB(scr, j * tileHeight * tileWidth * cols + i * tileWidth, tileWidth * cols, 0, 0, Math.min(tileWidth, tile.getWidth()), Math.min(tileHeight, tile.getHeight()));
    		}
    	}
    	return Image.createRGBImage(scr, tileWidth * cols, tileHeight * rows, true);
	}
    
    /**
     * Draws width+1 vertical lines, each covering height+1 pixels, with each channel interpolated
     * linearly, e.g. red 0 to 255 over width 255 steps by 1.0, so column 128 gets red 128.
     */
    public static void gradient(Graphics g, int color1_red, int color1_green, int color1_blue, int color2_red, int color2_green, int color2_blue, int x, int y, int width, int height){
        float klr = (float)(color2_red - color1_red) / width;
        float klg = (float)(color2_green - color1_green) / width;
        float klb = (float)(color2_blue - color1_blue) / width;
        for(int i = 0; i < width + 1; i++){
            g.setColor((int)(color1_red + klr * i), (int)(color1_green + klg * i), (int)(color1_blue + klb * i));
            g.drawLine(x + i, y, x + i, y + height);
        }
    }
    
    /**
     * Returns a fully transparent image, or null when either side is not positive; the mutable
     * image only supplies an array of the right size.
     */
    public static Image getAlphaImage(int Width, int Height){
    	if(Height <= 0 || Width <= 0)
    		return null;
        Image mutable = Image.createImage(Width, Height);
        int[] tab = getRGB(mutable);
        for(int i = 0; i < tab.length; i++){
            tab[i] = 0x00000000;
        }
        return Image.createRGBImage(tab, Width, Height, true);
    }
    
    /**
     * Copies the image into a mutable one so it can be drawn on; transparent source pixels show
     * the mutable image's white background.
     */
    public static Image updateToMutable(Image immutable){
    	Image mutable = Image.createImage(immutable.getWidth(), immutable.getHeight());
    	Graphics g = mutable.getGraphics();
    	g.drawImage(immutable, 0, 0, Graphics.TOP | Graphics.LEFT);
    	return mutable;
    }
    
    /**
     * Only exact opaque white (0xffffffff) becomes transparent, so near-white pixels stay as they
     * are.
     */
    public static Image updateAlphaInImage(Image immutable){
    	int[] tab = getRGB(immutable);
        for(int i = 0; i < tab.length; i++){
        	if(tab[i] == 0xffffffff)
        		tab[i] = 0x00000000;
        }
        return Image.createRGBImage(tab, immutable.getWidth(), immutable.getHeight(), true);
    }
    
    /**
     * Mutable images carry no alpha, so the result is opaque white however it is filled.
     */
    public static Image getAlphaMutableImage(int Width, int Height){
    	if(Height <= 0 || Width <= 0)
    		return null;
        Image mutable = Image.createImage(Width, Height);
        Image alpha = getAlphaImage(Width, Height);
        Graphics g = mutable.getGraphics();
        g.drawImage(alpha, 0, 0, Graphics.TOP | Graphics.LEFT);
        return mutable;
    }
    
    /**
     * Nearest-neighbour resize; the result is built from the array with alpha kept.
     */
    public static Image resize_image(Image image, int w, int h) {
        int[] rgbData = getRGB(image);
        rgbData = ImageUtils.reescalaArray(rgbData, image.getWidth(), image.getHeight(), w, h);
        return Image.createRGBImage(rgbData, w, h, true);
    }

    /**
     * Each output pixel takes the source pixel at (x*oldW/newW, y*oldH/newH), rounded down;
     * halving width 4 maps x 0,1 to 0,2 and doubling width 2 maps x 0..3 to 0,0,1,1, and x < newW
     * keeps every index inside the old image.
     */
    static int[] reescalaArray(int[] ini, int oldW, int oldH, int newW, int newH) {
        int[] out = new int[newW * newH];
        int x, y;//Los indices en el array2 
        int orgX, orgY;//Indices equivalentes en el array original
        int colorOrg;//color del pixel en el array original
        for (y = 0; y < newH; y++) {
            orgY = ((y * oldH) / newH);
            for (x = 0; x < newW; x++) {
                orgX = ((x * oldW) / newW);
                colorOrg = ini[orgY * oldW + orgX];
                out[y * newW + x] = colorOrg;
            }
        }
        return out;
    }

    public static Image rotate_image(Image src, int angle) {
        // Pivots on the centre, e.g. (50, 30) for a 100x60 image.
        return rotate_image(src, angle, src.getWidth() / 2, src.getHeight() / 2);
    }

    public static int[] getRGB(Image src) {
        int rgb[] = new int[src.getWidth() * src.getHeight()];
        src.getRGB(rgb, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
        return rgb;
    }

    /**
     * Maps backwards: for each destination pixel it finds the source pixel (xr, yr) and copies it
     * if it lies inside the image, so there are no holes; the output keeps the source size, so
     * rotated corners are clipped.
     */
    public static Image rotate_image(Image source, int angle, int sx, int sy) {
        int alto = source.getHeight();
        int ancho = source.getWidth();
        int mat[] = new int[alto * ancho];
        int mat2[] = new int[alto * ancho];
        source.getRGB(mat, 0, ancho, 0, 0, ancho, alto);
        for (int y = 0; y < alto; y++) {
            for (int x = 0; x < ancho; x++) {
                // 0xFFFFFF has zero alpha, so any pixel that no source pixel reaches stays
                // transparent.
                mat2[y * ancho + x] = 0xFFFFFF;
            }
        }
        int sin = MathUtils.sin(angle);
        int cos = MathUtils.cos(angle);
        for (int x = 0; x < ancho; x++) {
            for (int y = 0; y < alto; y++) {
                // Products are divided by 1000, so the values from MathUtils.sin and cos are used
                // as fixed-point numbers scaled by 1000.
                int xr = ((x - sx) * cos + (y - sy) * sin) / 1000 + sx;
                int yr = -((x - sx) * sin - (y - sy) * cos) / 1000 + sy;
                if (xr > -1 && xr < ancho && yr > -1 && yr < alto) {
                    mat2[y * ancho + x] = mat[yr * ancho + xr];
                }
            }
        }
        return Image.createRGBImage(mat2, ancho, alto, true);
    }
}
