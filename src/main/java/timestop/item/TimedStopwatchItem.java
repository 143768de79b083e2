/*
 * A plain item with no behaviour of its own, stacking to 64, with common rarity.
 */
package timestop.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class TimedStopwatchItem extends Item {
	public TimedStopwatchItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}
}
