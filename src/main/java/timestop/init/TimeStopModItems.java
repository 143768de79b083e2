/*
 * Registers the mod's items in the "time_stop" namespace through one deferred register. Each entry
 * pairs a registry name with a constructor reference, which is called lazily when registration
 * runs. The item classes' constructors set stack size and rarity. Other code, such as the creative
 * tab, reads the items through these handles with get().
 */
package timestop.init;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

import timestop.item.DiamondCasingItem;
import timestop.item.DiamondStopwatchItem;
import timestop.item.MeltedStopwatchItem;
import timestop.item.RawTimeItem;
import timestop.item.StopwatchCasingItem;
import timestop.item.StopwatchItem;
import timestop.item.TestgrowItem;
import timestop.item.TimeFragmentItem;
import timestop.item.TimedCasingItem;
import timestop.item.TimedStopwatchItem;

public class TimeStopModItems {
	/**
	 * Entries are created only once this register is attached to the mod event bus, and calling
	 * get() on any handle below before registration has run throws.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("time_stop");
	public static final DeferredItem<Item> STOPWATCH = REGISTRY.register("stopwatch", StopwatchItem::new);
	public static final DeferredItem<Item> STOPWATCH_CASING = REGISTRY.register("stopwatch_casing",
			StopwatchCasingItem::new);
	public static final DeferredItem<Item> TIME_FRAGMENT = REGISTRY.register("time_fragment", TimeFragmentItem::new);
	public static final DeferredItem<Item> MELTED_STOPWATCH = REGISTRY.register("melted_stopwatch",
			MeltedStopwatchItem::new);
	public static final DeferredItem<Item> RAW_TIME = REGISTRY.register("raw_time", RawTimeItem::new);
	public static final DeferredItem<Item> TIMED_CASING = REGISTRY.register("timed_casing", TimedCasingItem::new);
	public static final DeferredItem<Item> TIMED_STOPWATCH = REGISTRY.register("timed_stopwatch",
			TimedStopwatchItem::new);
	public static final DeferredItem<Item> DIAMOND_CASING = REGISTRY.register("diamond_casing", DiamondCasingItem::new);
	public static final DeferredItem<Item> DIAMOND_STOPWATCH = REGISTRY.register("diamond_stopwatch",
			DiamondStopwatchItem::new);
	/**
	 * Registry names must be unique within the register, so reusing a name already taken here
	 * fails when this class is initialized.
	 */
	public static final DeferredItem<Item> TESTGROW = REGISTRY.register("testgrow", TestgrowItem::new);
}
