/*
 * Shows a new Inventory and presses -2: one press puts the highlight at y 90, and five more leave
 * it at 186 with x at 24.
 */
package velletra.engine.inventory;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import velletra.Host;

public class InventoryTest {
	@Test
	public void downMovesHighlightOneRowUntilTheLast() throws Exception {
		Host.start();
		Inventory inventory = new Inventory();
		Host.show(inventory);

		Host.key(-2);
		assertEquals(90, inventory.y);
		for (int i = 0; i < 5; i++)
			Host.key(-2);
		assertEquals(186, inventory.y);
		assertEquals(24, inventory.x);
	}
}
