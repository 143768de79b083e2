/*
 * Defines a plain item that stacks to 64 with common rarity and no custom behaviour.
 */
package timestop.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class DiamondCasingItem extends Item {
	public DiamondCasingItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}
}
