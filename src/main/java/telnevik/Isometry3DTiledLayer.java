/*
 * Stacked isometric tile map: zhei layers, each holding one index per cell of a wid by hei grid
 * into tiles cut from a single sheet. The constructor stores the sizes, allocates and zeroes
 * cells, then slices the sheet, which sets maxIndex. paint draws layer by layer from k = 0 upward,
 * and each column in turn through drawLine, so higher layers overdraw lower ones. Every cell
 * setter wraps an out-of-range index to 0 or maxIndex-1.
 */
package telnevik;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Isometry3DTiledLayer {
	Image[] tiles;
	int [][]cells;
	public int wid, hei, zhei;
	int tileWidth, tileHeight;
	public int x = 0, y = 0;
	public boolean visible = true;
	/**
	 * Tile count; valid cell values are 0..maxIndex-1.
	 */
	int maxIndex;
	
	/**
	 * True staggers each column tileWidth/2 right and tileHeight/4 down; false places columns
	 * tileWidth apart on one line.
	 */
	public boolean type = true;
	
	/**
	 * Cuts the sheet into tiles numbered row-major as i + j*picswid; partial tiles at the edges
	 * are dropped, e.g. a 100x64 sheet with 32x32 tiles gives 3*2 = 6 tiles.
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
			for (int k = 0; k < zhei; k++) {
				for (int i = 0; i < wid; i++) {
					drawLine(g, i, k);
				}
			}
		}
	}
	
	/**
	 * Each row step moves left tileWidth/2 and down tileHeight/4, and layer k is lifted by
	 * k*tileHeight/2; with 32x32 tiles, n = 2 and k = 1 start at (x+32, y+16-16).
	 */
	void drawLine(Graphics g, int n, int k)
	{
		int startx = 0, starty = 0;
		if(type) {
			starty = y + n * tileHeight / 4;
			startx = (tileWidth / 2) * n + x;
		}else{
			starty = y;
			startx = tileWidth * n + x;
		}
		starty -= k * tileHeight / 2;
		for (int j = 0; j < hei; j++) {
			int i = n + j * wid;
			g.drawImage(tiles[cells[k][i]], startx, starty, Graphics.TOP | Graphics.LEFT);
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
	 * Wraps only once: with maxIndex 5, value 3 and delta 4 the sum 7 becomes 0, not 2.
	 */
	public void ratherSetCell(int x, int y, int z, int delta)
	{
		int ncell = cells[z][x + y * wid];
		ncell += delta;
		if(ncell >= maxIndex)
			ncell = 0;
		if(ncell < 0)
			ncell = maxIndex - 1;
		cells[z][x + y * wid] = ncell;
	}
	
	public void ratherSetCell(int i, int z, int delta)
	{
		int ncell = cells[z][i];
		ncell += delta;
		if(ncell >= maxIndex)
			ncell = 0;
		if(ncell < 0)
			ncell = maxIndex - 1;
		cells[z][i] = ncell;
	}
	
	public void setVisible(boolean visible)
	{
		this.visible = visible;
	}
	
	public void fillAll(int index)
	{
		for (int k = 0; k < zhei; k++) {
			for (int j = 0; j < wid * hei; j++) {
				setCell(j, k, index);
			}
		}
	}
	
	/**
	 * x2, y2 and z2 are extents, not end coordinates: cells from x to x+x2-1 and so on.
	 */
	public void fillCells(int x, int y, int z, int x2, int y2, int z2, int index)
	{
		for (int k = z; k < z + z2; k++) {
				for (int i = x; i < x + x2; i++) {
					for (int j = y; j < y + y2; j++) {
						setCell(i, j, k, index);
					}
				}
		}
	}
	
	/**
	 * Out-of-range values wrap to the other end; with maxIndex 6, 9 becomes 0 and -2 becomes 5.
	 */
	public void setCell(int i, int z, int index)
	{
		if(index >= maxIndex)
			index = 0;
		if(index < 0)
			index = maxIndex - 1;
		cells[z][i] = index;
	}
	
	public void setType(boolean type)
	{
		this.type = type;
	}
	
	public void setCell(int x, int y, int z, int index)
	{
		if(index >= maxIndex)
			index = 0;
		if(index < 0)
			index = maxIndex - 1;
		cells[z][x + y * wid] = index;
	}
	
	public Isometry3DTiledLayer(int wid, int hei, int zhei, Image tiles, int tileWidth, int tileHeight)
	{
		this.wid = wid;
		this.hei = hei;
		this.zhei = zhei;
		this.tileWidth = tileWidth;
		this.tileHeight = tileHeight;
		cells = new int[this.zhei][this.wid * this.hei * this.zhei];
		// Runs before updateImages, while maxIndex is still 0, so each cell is set to 0 through
		// the wrap rule.
		fillAll(0);
		updateImages(tiles, tileWidth, tileHeight);
	}
}
