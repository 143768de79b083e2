/*
 * JUnit tests drive the loaded mod through Loader and the client screen. They check registry
 * contents and order, the creative tab, the sound files, each menu's screen and texture, page
 * navigation, key handling, resizing and packet handling on the server. load runs once for the
 * class, so all tests share one loaded mod and one current screen. Each test that uses the screen
 * first opens a menu at POS, so it does not depend on what an earlier test left open.
 */
package timestop;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mojang.blaze3d.platform.InputConstants;

import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.neoforge.network.PacketDistributor;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Loader;
import timestop.client.gui.Attribute2Screen;
import timestop.client.gui.Attribute3Screen;
import timestop.client.gui.Attribute4Screen;
import timestop.client.gui.Attribute6Screen;
import timestop.client.gui.AttributeScreen;
import timestop.init.TimeStopModItems;
import timestop.init.TimeStopModMenus;
import timestop.init.TimeStopModTabs;
import timestop.network.AttributeButtonMessage;
import timestop.world.inventory.Attribute4Menu;
import timestop.world.inventory.Attribute5Menu;
import timestop.world.inventory.AttributeMenu;

class TimeStopModTest {
	/**
	 * The page tests expect these coordinates, 3, 70, -8, back in the pages' x, y and z, and the
	 * packet test sends the same numbers.
	 */
	static final BlockPos POS = new BlockPos(3, 70, -8);
	/**
	 * Item IDs in registration order; the first test compares the registry keys with these,
	 * prefixed time_stop:, so any reordering fails it.
	 */
	static final List<String> ITEMS = List.of("stopwatch", "stopwatch_casing", "time_fragment", "melted_stopwatch", "raw_time", "timed_casing", "timed_stopwatch", "diamond_casing", "diamond_stopwatch", "testgrow");

	@BeforeAll
	static void load() throws Exception {
		Loader.load();
	}

	static Screen screen() {
		return Minecraft.getInstance().screen;
	}

	/**
	 * Left-clicks one pixel inside the widget's top-left corner; if the key is not in guistate,
	 * target is null and getX throws NullPointerException.
	 */
	static void click(Map<String, Object> guistate, String widget) {
		AbstractWidget target = (AbstractWidget) guistate.get(widget);
		screen().mouseClicked(target.getX() + 1, target.getY() + 1, 0);
	}

	/**
	 * Sends each character as a charTyped event with no modifiers, so it reaches whichever widget
	 * has focus.
	 */
	static void type(String text) {
		for (char c : text.toCharArray())
			screen().charTyped(c, 0);
	}

	/**
	 * Renders the widget, which must be an EditBox, into a fresh GuiGraphics and returns that
	 * graphics object as text, which the tests search for hint text.
	 */
	static String drawn(Object widget) {
		GuiGraphics graphics = new GuiGraphics();
		((EditBox) widget).render(graphics, 0, 0, 0);
		return graphics.toString();
	}

	/**
	 * Turns the registry keys into strings such as time_stop:stopwatch, keeping the map's
	 * iteration order, which the list comparisons rely on.
	 */
	static List<String> ids(Map<ResourceLocation, Object> registry) {
		return registry.keySet().stream().map(ResourceLocation::toString).toList();
	}

	@Test
	void loadsTheModAndRegistersEveryEntry() {
		assertEquals(List.of("time_stop"), Loader.MODS);
		assertEquals(ITEMS.stream().map(id -> "time_stop:" + id).toList(), ids(Loader.registry(Registries.ITEM)));
		assertEquals(List.of("time_stop:timestop"), ids(Loader.registry(Registries.CREATIVE_MODE_TAB)));
		assertEquals(List.of("time_stop:timefastening", "time_stop:timeslowening"), ids(Loader.registry(Registries.SOUND_EVENT)));
		assertEquals(List.of("time_stop:timecontrol", "time_stop:attribute_p1", "time_stop:attribute_2", "time_stop:attribute_3", "time_stop:attribute_4", "time_stop:attribute_5", "time_stop:attribute_6", "time_stop:attribute_7"), ids(Loader.registry(Registries.MENU)));
	}

	@Test
	void creativeTabListsTheTenItemsByName() {
		CreativeModeTab tab = TimeStopModTabs.TIMESTOP.get();
		assertEquals("Time Stop", tab.getDisplayName().getString());
		assertSame(TimeStopModItems.STOPWATCH.get(), tab.getIconItem().getItem());
		assertEquals(List.of("Stopwatch", "Stopwatch Casing", "Time Fragment", "Melted Stopwatch", "Raw Time", "Timed Casing", "Timed Stopwatch", "Diamond Casing", "Diamond Stopwatch", "Testgrow"),
				tab.getDisplayItems().stream().map(stack -> stack.getHoverName().getString()).toList());
	}

	@Test
	void eachSoundHasItsEntryAndFile() throws Exception {
		ClassLoader resources = getClass().getClassLoader();
		JsonObject sounds = new Gson().fromJson(new InputStreamReader(resources.getResourceAsStream("assets/time_stop/sounds.json")), JsonObject.class);
		for (ResourceLocation id : Loader.registry(Registries.SOUND_EVENT).keySet()) {
			ResourceLocation file = ResourceLocation.parse(sounds.getAsJsonObject(id.path()).getAsJsonArray("sounds").get(0).getAsString());
			assertNotNull(resources.getResource("assets/" + file.namespace() + "/sounds/" + file.path() + ".ogg"), id.toString());
		}
	}

	@Test
	void eachMenuShowsItsOwnScreenWithNoRawKey() {
		Loader.registry(Registries.MENU).forEach((id, type) -> {
			Loader.open((MenuType<?>) type, POS);
			assertSame(type, Minecraft.getInstance().player.containerMenu.getType());
			assertEquals(Minecraft.getInstance().player.containerMenu.getClass().getSimpleName().replace("Menu", "Screen"), screen().getClass().getSimpleName());
			String frame = Loader.frame();
			assertTrue(frame.contains("image time_stop:textures/screens/" + id.path() + ".png"), frame);
			assertFalse(frame.contains("time_stop."), frame);
		});
	}

	@Test
	void pageOneHidesAndShowsHintsAndItsButtonOpensPageTwo() {
		Loader.open(TimeStopModMenus.ATTRIBUTE_P1.get(), POS);
		Object box = AttributeMenu.guistate.get("text:movement_speed");
		click(AttributeMenu.guistate, "text:movement_speed");
		type("0.2");
		assertFalse(drawn(box).contains("Movement Speed"));
		for (int i = 0; i < 3; i++)
			screen().keyPressed(259, 0, 0);
		assertTrue(drawn(box).contains("Movement Speed"));
		click(AttributeMenu.guistate, "button:button_next_page");
		assertInstanceOf(Attribute2Screen.class, screen());
	}

	@Test
	void pagesFourAndFiveOpenTheirNeighboursAtTheSamePlace() {
		Loader.open(TimeStopModMenus.ATTRIBUTE_4.get(), POS);
		click(Attribute4Menu.guistate, "button:button_next_page");
		Attribute5Menu page5 = assertInstanceOf(Attribute5Menu.class, Minecraft.getInstance().player.containerMenu);
		assertEquals(List.of(3, 70, -8), List.of(page5.x, page5.y, page5.z));
		click(Attribute5Menu.guistate, "button:button_previous_page");
		Attribute4Menu page4 = assertInstanceOf(Attribute4Menu.class, Minecraft.getInstance().player.containerMenu);
		assertEquals(List.of(3, 70, -8), List.of(page4.x, page4.y, page4.z));
		click(Attribute4Menu.guistate, "button:button_previous_page");
		assertInstanceOf(Attribute3Screen.class, screen());
		Loader.open(TimeStopModMenus.ATTRIBUTE_5.get(), POS);
		click(Attribute5Menu.guistate, "button:button_next_page");
		assertInstanceOf(Attribute6Screen.class, screen());
	}

	@Test
	void escapeAndTheInventoryKeyCloseUnlessABoxHasFocus() {
		Loader.open(TimeStopModMenus.ATTRIBUTE_P1.get(), POS);
		screen().keyPressed(InputConstants.KEY_ESCAPE, 0, 0);
		assertNull(screen());
		assertNull(Loader.serverPlayer.containerMenu);
		assertNull(Minecraft.getInstance().player.containerMenu);
		Loader.open(TimeStopModMenus.ATTRIBUTE_4.get(), POS);
		click(Attribute4Menu.guistate, "text:max_health");
		screen().keyPressed(69, 0, 0);
		assertInstanceOf(Attribute4Screen.class, screen());
		screen().mouseClicked(0, 0, 0);
		screen().keyPressed(69, 0, 0);
		assertNull(screen());
	}

	@Test
	void resizeKeepsTypedText() {
		Loader.open(TimeStopModMenus.ATTRIBUTE_5.get(), POS);
		click(Attribute5Menu.guistate, "text:luck");
		type("1.5");
		screen().resize(Minecraft.getInstance(), 800, 600);
		assertEquals("1.5", ((EditBox) Attribute5Menu.guistate.get("text:luck")).getValue());
	}

	@Test
	void onlyAKnownButtonOnTheServerOpensAPage() {
		Loader.open(TimeStopModMenus.ATTRIBUTE_P1.get(), POS);
		PacketDistributor.sendToServer(new AttributeButtonMessage(5, 3, 70, -8));
		AttributeButtonMessage.handleButtonAction(Minecraft.getInstance().player, 0, 3, 70, -8);
		assertInstanceOf(AttributeScreen.class, screen());
		assertInstanceOf(AttributeMenu.class, Loader.serverPlayer.containerMenu);
	}
}
