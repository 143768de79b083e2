/*
 * Registers one creative-mode tab that lists all ten items from TimeStopModItems, titled by a
 * translation key and shown with the stopwatch as its icon.
 */
package timestop.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class TimeStopModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "time_stop");
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> TIMESTOP = REGISTRY.register("timestop",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.time_stop.timestop"))
					.icon(() -> new ItemStack(TimeStopModItems.STOPWATCH.get())).displayItems((parameters, tabData) -> {
						tabData.accept(TimeStopModItems.STOPWATCH.get());
						tabData.accept(TimeStopModItems.STOPWATCH_CASING.get());
						tabData.accept(TimeStopModItems.TIME_FRAGMENT.get());
						tabData.accept(TimeStopModItems.MELTED_STOPWATCH.get());
						tabData.accept(TimeStopModItems.RAW_TIME.get());
						tabData.accept(TimeStopModItems.TIMED_CASING.get());
						tabData.accept(TimeStopModItems.TIMED_STOPWATCH.get());
						tabData.accept(TimeStopModItems.DIAMOND_CASING.get());
						tabData.accept(TimeStopModItems.DIAMOND_STOPWATCH.get());
						tabData.accept(TimeStopModItems.TESTGROW.get());
					}).build());
}
