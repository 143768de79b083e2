/*
 * Client-side screen for an attribute menu: it draws a 250x231 background texture, six text
 * fields, a set of labels and three buttons. init builds every widget relative to the panel's
 * corner and also stores each one in the static guistate map shared with AttributeMenu, under
 * "text:" or "button:" keys. render draws the text fields itself, because they are registered with
 * addWidget rather than as renderables, and keyPressed sends keys to whichever field has focus.
 * resize carries typed text across the rebuild that super.resize triggers, and the next-page
 * button sends button id 0 with the menu's position to the server and runs the same handler
 * locally.
 */
package timestop.client.gui;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

import timestop.network.AttributeButtonMessage;
import timestop.world.inventory.AttributeMenu;

public class AttributeScreen extends AbstractContainerScreen<AttributeMenu> {
	/**
	 * Static map owned by AttributeMenu; each init overwrites the entries under the same keys, so
	 * it ends up holding the widgets of the screen built last.
	 */
	private final static HashMap<String, Object> guistate = AttributeMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu; it is sent with every AttributeButtonMessage.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * The fields are replaced by new objects on every init, so earlier references to them stop
	 * being the visible widgets after a resize.
	 */
	EditBox movement_speed;
	EditBox jump_strenght;
	EditBox sneaking_speed;
	EditBox gravity;
	EditBox movement_efficiency;
	EditBox step_height;
	Button button_next_page;
	Button button_apply;
	Button button_reset;

	public AttributeScreen(AttributeMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// AbstractContainerScreen centres the panel using this size, for example leftPos = (427 -
		// 250) / 2 = 88 on a 427-wide scaled window.
		this.imageWidth = 250;
		this.imageHeight = 231;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("time_stop:textures/screens/attribute_p1.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// super.render draws the background, labels and the buttons; the edit boxes are drawn
		// afterwards so they sit on top, and the tooltip comes last so nothing covers it.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		movement_speed.render(guiGraphics, mouseX, mouseY, partialTicks);
		jump_strenght.render(guiGraphics, mouseX, mouseY, partialTicks);
		sneaking_speed.render(guiGraphics, mouseX, mouseY, partialTicks);
		gravity.render(guiGraphics, mouseX, mouseY, partialTicks);
		movement_efficiency.render(guiGraphics, mouseX, mouseY, partialTicks);
		step_height.render(guiGraphics, mouseX, mouseY, partialTicks);
		renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resetting the shader colour keeps an earlier tint off the texture, and blending lets its
		// transparent pixels show the world behind; it is switched off again so later drawing is
		// unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The region and the texture size passed are both 250x231, so the whole image is drawn at
		// 1:1 from its corner.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int scanCode, int modifiers) {
		// Escape closes the container through the player, and returning true stops any further
		// handling of the key.
		if (key == InputConstants.KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// A focused field takes the key and its result is returned directly, so super.keyPressed
		// never runs while typing and keys such as the inventory key do not close the screen.
		if (movement_speed.isFocused())
			return movement_speed.keyPressed(key, scanCode, modifiers);
		if (jump_strenght.isFocused())
			return jump_strenght.keyPressed(key, scanCode, modifiers);
		if (sneaking_speed.isFocused())
			return sneaking_speed.keyPressed(key, scanCode, modifiers);
		if (gravity.isFocused())
			return gravity.keyPressed(key, scanCode, modifiers);
		if (movement_efficiency.isFocused())
			return movement_efficiency.keyPressed(key, scanCode, modifiers);
		if (step_height.isFocused())
			return step_height.keyPressed(key, scanCode, modifiers);
		return super.keyPressed(key, scanCode, modifiers);
	}

	@Override
	public void resize(Minecraft minecraft, int width, int height) {
		// Values must be read before super.resize, because that call runs init again and replaces
		// every field with an empty one.
		String movement_speedValue = movement_speed.getValue();
		String jump_strenghtValue = jump_strenght.getValue();
		String sneaking_speedValue = sneaking_speed.getValue();
		String gravityValue = gravity.getValue();
		String movement_efficiencyValue = movement_efficiency.getValue();
		String step_heightValue = step_height.getValue();
		super.resize(minecraft, width, height);
		// The saved text is put into the new fields, so a window resize does not lose input.
		movement_speed.setValue(movement_speedValue);
		jump_strenght.setValue(jump_strenghtValue);
		sneaking_speed.setValue(sneaking_speedValue);
		gravity.setValue(gravityValue);
		movement_efficiency.setValue(movement_efficiencyValue);
		step_height.setValue(step_heightValue);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the panel's top-left corner; -16777216 is 0xFF000000, opaque
		// black, and false draws it without a shadow.
		guiGraphics.drawString(this.font, Component.translatable("gui.time_stop.attribute_p1.label_speed"), 88, 2, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.time_stop.attribute_p1.label_jump_strenght"), 93, 70, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.time_stop.attribute_p1.label_sneaking_speed"), 89, 35, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.time_stop.attribute_p1.label_gravity"), 106, 107, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.time_stop.attribute_p1.label_movement_efficiency"), 78, 143, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.time_stop.attribute_p1.label_water_movement"), 95, 180, -16777216, false);
		// Drawn just above the next-page button, which sits at offset (205, 201).
		guiGraphics.drawString(this.font, Component.translatable("gui.time_stop.attribute_p1.label_page_1"), 207, 188, -16777216, false);
	}

	@Override
	public void init() {
		// super.init computes leftPos and topPos, so every widget position below depends on
		// running it first.
		super.init();
		// All fields share x offset 66, width 118 and height 18; their y offsets from the top are
		// 14 here, 49 for sneaking, 84 for jump, 121 for gravity, 157 for efficiency and 193 for
		// step height. The anonymous subclass shows the translated name as grey hint text only
		// while the field is empty.
		movement_speed = new EditBox(this.font, this.leftPos + 66, this.topPos + 14, 118, 18, Component.translatable("gui.time_stop.attribute_p1.movement_speed")) {
			@Override
			public void insertText(String text) {
				// super runs first so the check sees the new text: typing "0.1" into an empty
				// field leaves a non-empty value, and the hint is cleared.
				super.insertText(text);
				if (getValue().isEmpty())
					setSuggestion(Component.translatable("gui.time_stop.attribute_p1.movement_speed").getString());
				else
					setSuggestion(null);
			}

			@Override
			public void moveCursorTo(int pos, boolean selecting) {
				// Repeats the same hint check after cursor moves, so the hint is also updated by
				// edits that do not pass through insertText.
				super.moveCursorTo(pos, selecting);
				if (getValue().isEmpty())
					setSuggestion(Component.translatable("gui.time_stop.attribute_p1.movement_speed").getString());
				else
					setSuggestion(null);
			}
		};
		// Raises the EditBox default limit of 32 characters.
		movement_speed.setMaxLength(32767);
		// A new field starts empty, and the overrides only react to input, so the hint has to be
		// set here.
		movement_speed.setSuggestion(Component.translatable("gui.time_stop.attribute_p1.movement_speed").getString());
		guistate.put("text:movement_speed", movement_speed);
		// addWidget lets the field take focus and input but leaves it out of automatic rendering,
		// which is why render draws it.
		this.addWidget(this.movement_speed);
		// Same pattern as the first field, placed at y offset 84 in the layout.
		jump_strenght = new EditBox(this.font, this.leftPos + 66, this.topPos + 84, 118, 18, Component.translatable("gui.time_stop.attribute_p1.jump_strenght")) {
			@Override
			public void insertText(String text) {
				super.insertText(text);
				if (getValue().isEmpty())
					setSuggestion(Component.translatable("gui.time_stop.attribute_p1.jump_strenght").getString());
				else
					setSuggestion(null);
			}

			@Override
			public void moveCursorTo(int pos, boolean selecting) {
				super.moveCursorTo(pos, selecting);
				if (getValue().isEmpty())
					setSuggestion(Component.translatable("gui.time_stop.attribute_p1.jump_strenght").getString());
				else
					setSuggestion(null);
			}
		};
		jump_strenght.setMaxLength(32767);
		jump_strenght.setSuggestion(Component.translatable("gui.time_stop.attribute_p1.jump_strenght").getString());
		guistate.put("text:jump_strenght", jump_strenght);
		this.addWidget(this.jump_strenght);
		// Same pattern, at y offset 49, between the speed and jump fields.
		sneaking_speed = new EditBox(this.font, this.leftPos + 66, this.topPos + 49, 118, 18, Component.translatable("gui.time_stop.attribute_p1.sneaking_speed")) {
			@Override
			public void insertText(String text) {
				super.insertText(text);
				if (getValue().isEmpty())
					setSuggestion(Component.translatable("gui.time_stop.attribute_p1.sneaking_speed").getString());
				else
					setSuggestion(null);
			}

			@Override
			public void moveCursorTo(int pos, boolean selecting) {
				super.moveCursorTo(pos, selecting);
				if (getValue().isEmpty())
					setSuggestion(Component.translatable("gui.time_stop.attribute_p1.sneaking_speed").getString());
				else
					setSuggestion(null);
			}
		};
		sneaking_speed.setMaxLength(32767);
		sneaking_speed.setSuggestion(Component.translatable("gui.time_stop.attribute_p1.sneaking_speed").getString());
		guistate.put("text:sneaking_speed", sneaking_speed);
		this.addWidget(this.sneaking_speed);
		// Same pattern, at y offset 121.
		gravity = new EditBox(this.font, this.leftPos + 66, this.topPos + 121, 118, 18, Component.translatable("gui.time_stop.attribute_p1.gravity")) {
			@Override
			public void insertText(String text) {
				super.insertText(text);
				if (getValue().isEmpty())
					setSuggestion(Component.translatable("gui.time_stop.attribute_p1.gravity").getString());
				else
					setSuggestion(null);
			}

			@Override
			public void moveCursorTo(int pos, boolean selecting) {
				super.moveCursorTo(pos, selecting);
				if (getValue().isEmpty())
					setSuggestion(Component.translatable("gui.time_stop.attribute_p1.gravity").getString());
				else
					setSuggestion(null);
			}
		};
		gravity.setMaxLength(32767);
		gravity.setSuggestion(Component.translatable("gui.time_stop.attribute_p1.gravity").getString());
		guistate.put("text:gravity", gravity);
		this.addWidget(this.gravity);
		// Same pattern, at y offset 157.
		movement_efficiency = new EditBox(this.font, this.leftPos + 66, this.topPos + 157, 118, 18, Component.translatable("gui.time_stop.attribute_p1.movement_efficiency")) {
			@Override
			public void insertText(String text) {
				super.insertText(text);
				if (getValue().isEmpty())
					setSuggestion(Component.translatable("gui.time_stop.attribute_p1.movement_efficiency").getString());
				else
					setSuggestion(null);
			}

			@Override
			public void moveCursorTo(int pos, boolean selecting) {
				super.moveCursorTo(pos, selecting);
				if (getValue().isEmpty())
					setSuggestion(Component.translatable("gui.time_stop.attribute_p1.movement_efficiency").getString());
				else
					setSuggestion(null);
			}
		};
		movement_efficiency.setMaxLength(32767);
		movement_efficiency.setSuggestion(Component.translatable("gui.time_stop.attribute_p1.movement_efficiency").getString());
		guistate.put("text:movement_efficiency", movement_efficiency);
		this.addWidget(this.movement_efficiency);
		// Last field, at y offset 193 near the bottom of the 231-high panel.
		step_height = new EditBox(this.font, this.leftPos + 66, this.topPos + 193, 118, 18, Component.translatable("gui.time_stop.attribute_p1.step_height")) {
			@Override
			public void insertText(String text) {
				super.insertText(text);
				if (getValue().isEmpty())
					setSuggestion(Component.translatable("gui.time_stop.attribute_p1.step_height").getString());
				else
					setSuggestion(null);
			}

			@Override
			public void moveCursorTo(int pos, boolean selecting) {
				super.moveCursorTo(pos, selecting);
				if (getValue().isEmpty())
					setSuggestion(Component.translatable("gui.time_stop.attribute_p1.step_height").getString());
				else
					setSuggestion(null);
			}
		};
		step_height.setMaxLength(32767);
		step_height.setSuggestion(Component.translatable("gui.time_stop.attribute_p1.step_height").getString());
		guistate.put("text:step_height", step_height);
		this.addWidget(this.step_height);
		// Button id 0 is sent to the server together with the menu position, and the same handler
		// is also called on the client so the local side reacts without waiting for the server.
		button_next_page = Button.builder(Component.translatable("gui.time_stop.attribute_p1.button_empty"), e -> {
			PacketDistributor.sendToServer(new AttributeButtonMessage(0, x, y, z));
			AttributeButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 205, this.topPos + 201, 35, 20).build();
		// Buttons go into guistate under "button:" keys, next to the "text:" entries.
		guistate.put("button:button_next_page", button_next_page);
		this.addRenderableWidget(button_next_page);
		// Placed in the left column at offset (7, 84), level with the jump field.
		button_apply = Button.builder(Component.translatable("gui.time_stop.attribute_p1.button_apply"), e -> {
		}).bounds(this.leftPos + 7, this.topPos + 84, 51, 20).build();
		guistate.put("button:button_apply", button_apply);
		this.addRenderableWidget(button_apply);
		// Placed below the apply button at offset (7, 120), level with the gravity field.
		button_reset = Button.builder(Component.translatable("gui.time_stop.attribute_p1.button_reset"), e -> {
		}).bounds(this.leftPos + 7, this.topPos + 120, 51, 20).build();
		guistate.put("button:button_reset", button_reset);
		this.addRenderableWidget(button_reset);
	}
}
