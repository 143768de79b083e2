/*
 * Registers eight menu types in the "time_stop" namespace: one time-control menu and seven
 * attribute menus. Each holder wraps a factory built with IMenuTypeExtension.create. With it the
 * client builds the matching menu from the window id, the player inventory and an extra data
 * buffer that the server writes when it opens the menu. TimeStopModScreens looks these holders up
 * to attach a screen to each type.
 */
package timestop.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import timestop.world.inventory.Attribute2Menu;
import timestop.world.inventory.Attribute3Menu;
import timestop.world.inventory.Attribute4Menu;
import timestop.world.inventory.Attribute5Menu;
import timestop.world.inventory.Attribute6Menu;
import timestop.world.inventory.Attribute7Menu;
import timestop.world.inventory.AttributeMenu;
import timestop.world.inventory.TimecontrolMenu;

public class TimeStopModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "time_stop");
	/**
	 * The constructor reference must accept the window id, the inventory and a FriendlyByteBuf,
	 * and a menu must read that buffer in the same order the opening side wrote it.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<TimecontrolMenu>> TIMECONTROL = REGISTRY
			.register("timecontrol", () -> IMenuTypeExtension.create(TimecontrolMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<AttributeMenu>> ATTRIBUTE_P1 = REGISTRY
			.register("attribute_p1", () -> IMenuTypeExtension.create(AttributeMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<Attribute2Menu>> ATTRIBUTE_2 = REGISTRY
			.register("attribute_2", () -> IMenuTypeExtension.create(Attribute2Menu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<Attribute3Menu>> ATTRIBUTE_3 = REGISTRY
			.register("attribute_3", () -> IMenuTypeExtension.create(Attribute3Menu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<Attribute4Menu>> ATTRIBUTE_4 = REGISTRY
			.register("attribute_4", () -> IMenuTypeExtension.create(Attribute4Menu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<Attribute5Menu>> ATTRIBUTE_5 = REGISTRY
			.register("attribute_5", () -> IMenuTypeExtension.create(Attribute5Menu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<Attribute6Menu>> ATTRIBUTE_6 = REGISTRY
			.register("attribute_6", () -> IMenuTypeExtension.create(Attribute6Menu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<Attribute7Menu>> ATTRIBUTE_7 = REGISTRY
			.register("attribute_7", () -> IMenuTypeExtension.create(Attribute7Menu::new));
}
