/*
 * Defines a plain item with a stack limit of 64, common rarity and no behaviour beyond Item.
 */
package timestop.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class StopwatchCasingItem extends Item {
	public StopwatchCasingItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}
}
