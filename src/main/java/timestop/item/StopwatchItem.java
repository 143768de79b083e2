/*
 * Defines a plain item that stacks to 64 with common rarity and no overrides.
 */
package timestop.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class StopwatchItem extends Item {
	public StopwatchItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}
}
