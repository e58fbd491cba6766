/*
 * Single-layer isometric tile map: one tile index per cell of a wid by hei grid, row-major, into
 * tiles cut from one sheet. The constructor allocates and zeroes cells, then slices the sheet,
 * which sets maxIndex. paint calls drawLine for each column, and drawLine walks the rows of that
 * column diagonally down-left. Setters wrap out-of-range indices to 0 or maxIndex-1.
 */
package telnevik;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class IsometryTiledLayer {
	Image[] tiles;
	int []cells;
	public int wid, hei;
	int tileWidth, tileHeight;
	public int x = 0, y = 0;
	public boolean visible = true;
	int maxIndex;
	
	public boolean type = true;
	
	/**
	 * Tiles are numbered row-major across the sheet; partial edge tiles are dropped.
	 */
	void updateImages(Image tiles, int tileWidth, int tileHeight)
	{
		int picswid = tiles.getWidth() / tileWidth;
		int picshei = tiles.getHeight() / tileHeight;
		int maxIndex = picswid * picshei;
		this.maxIndex = maxIndex;
		this.tiles = new Image[maxIndex];
		for (int i = 0; i < picswid; i++) {
			for (int j = 0; j < picshei; j++) {
				this.tiles[i + j * picswid] = getPartImg(tiles, i * tileWidth, j * tileHeight, tileWidth, tileHeight);
			}
		}
	}
	
	public void paint(Graphics g)
	{
		if(visible)
		{
			for (int i = 0; i < wid; i++) {
				drawLine(g, i);
			}
		}
	}
	
	/**
	 * Column n starts tileWidth/2*n right and tileHeight/4*n down when type is true; each row then
	 * moves left tileWidth/2 and down tileHeight/4.
	 */
	void drawLine(Graphics g, int n)
	{
		int startx = 0, starty = 0;
		if(type) {
			starty = y + n * tileHeight / 4;
			startx = (tileWidth / 2) * n + x;
		}else{
			starty = y;
			startx = tileWidth * n + x;
		}
		for (int j = 0; j < hei; j++) {
			int i = n + j * wid;
			g.drawImage(tiles[cells[i]], startx, starty, Graphics.TOP | Graphics.LEFT);
			startx -= tileWidth / 2;
			starty += tileHeight / 4;
		}
	}
	
	static Image getPartImg(Image src, int x, int y, int width, int height) {
		return Image.createImage(src, x, y, width, height, 0);
	}
	
	public void setPosition(int x, int y)
	{
		this.x = x;
		this.y = y;
	}
	
	public void move(int dx, int dy)
	{
		x += dx;
		y += dy;
	}
	
	/**
	 * Adds delta and wraps only one step: with maxIndex 5, value 3 and delta 4 the result is 0.
	 */
	public void ratherSetCell(int x, int y, int delta)
	{
		int ncell = cells[x + y * wid];
		ncell += delta;
		if(ncell >= maxIndex)
			ncell = 0;
		if(ncell < 0)
			ncell = maxIndex - 1;
		cells[x + y * wid] = ncell;
	}
	
	public void ratherSetCell(int i, int delta)
	{
		int ncell = cells[i];
		ncell += delta;
		if(ncell >= maxIndex)
			ncell = 0;
		if(ncell < 0)
			ncell = maxIndex - 1;
		cells[i] = ncell;
	}
	
	public void setVisible(boolean visible)
	{
		this.visible = visible;
	}
	
	public void fillAll(int index)
	{
		for (int j = 0; j < wid * hei; j++) {
			setCell(j, index);
		}
	}
	
	/**
	 * Corners are inclusive, so (1, 1, 2, 3) fills 2*3 = 6 cells.
	 */
	public void fillCells(int x, int y, int x2, int y2, int index)
	{
		for (int i = x; i <= x2; i++) {
			for (int j = y; j <= y2; j++) {
				setCell(i, j, index);
			}
		}
	}
	
	/**
	 * With maxIndex 6, an index of 9 is stored as 0 and -2 as 5.
	 */
	public void setCell(int i, int index)
	{
		if(index >= maxIndex)
			index = 0;
		if(index < 0)
			index = maxIndex - 1;
		cells[i] = index;
	}
	
	public void setType(boolean type)
	{
		this.type = type;
	}
	
	public void setCell(int x, int y, int index)
	{
		if(index >= maxIndex)
			index = 0;
		if(index < 0)
			index = maxIndex - 1;
		cells[x + y * wid] = index;
	}
	
	public IsometryTiledLayer(int wid, int hei, Image tiles, int tileWidth, int tileHeight)
	{
		this.wid = wid;
		this.hei = hei;
		this.tileWidth = tileWidth;
		this.tileHeight = tileHeight;
		cells = new int[this.wid * this.hei];
		// Runs while maxIndex is 0, so every cell becomes 0 whatever the wrap rule does.
		fillAll(0);
		updateImages(tiles, tileWidth, tileHeight);
	}
}
