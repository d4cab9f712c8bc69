/*
 * Client screen for the card machine menu, with one transaction button and a slider from 1 to 500
 * that starts at 250 and moves in steps of 1. Changing the slider sends its value to the menu as a
 * state update of type 2 named "sliderName", and updateMenuState applies incoming values back to
 * the slider. The menuStateUpdateActive flag is raised while an incoming value is applied, so that
 * change is not sent straight back. The button sends a CardMachineButtonMessage with index 0 to
 * the server and also runs handleButtonAction locally.
 */
package net.mcreator.currencymod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.currencymod.CurrencyModMod;
import net.mcreator.currencymod.init.CurrencyModModScreens;
import net.mcreator.currencymod.network.CardMachineButtonMessage;
import net.mcreator.currencymod.world.inventory.CardMachineMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.gui.widget.ForgeSlider;

public class CardMachineScreen extends AbstractContainerScreen<CardMachineMenu> implements CurrencyModModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * True only inside updateMenuState; the slider's change callback checks it to avoid sending
	 * back a value that just arrived.
	 */
	private boolean menuStateUpdateActive = false;
	private Button button_complete_transaction;
	private ForgeSlider sliderName;

	public CardMachineScreen(CardMachineMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		// Only a numeric state of type 2 named "sliderName" moves the slider; any other
		// combination is ignored.
		if (elementType == 2 && elementState instanceof Number n && name.equals("sliderName"))
			sliderName.setValue(n.doubleValue());
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("currency_mod:textures/screens/asdasd.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW escape key code, which closes the container instead of passing to the
		// parent.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
		// While the left button drags a focused element, the drag goes straight to that element so
		// the slider follows the mouse; otherwise the container screen's own handling runs.
		if (m_7222_() != null && this.m_7282_() && button == 0)
			return m_7222_().m_7979_(mouseX, mouseY, button, dragX, dragY);
		return super.m_7979_(mouseX, mouseY, button, dragX, dragY);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.currency_mod.asdasd.label_card_machine"), 5, 5, -12829636, false);
	}

	@Override
	public void m_7856_() {
		// Must run first so leftPos and topPos are set before the widgets are placed.
		super.m_7856_();
		button_complete_transaction = Button.m_253074_(Component.m_237115_("gui.currency_mod.asdasd.button_complete_transaction"), e -> {
			CurrencyModMod.PACKET_HANDLER.sendToServer(new CardMachineButtonMessage(0, x, y, z));
			CardMachineButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 23, this.f_97736_ + 51, 129, 20).m_253136_();
		this.m_142416_(button_complete_transaction);
		// Arguments after the label texts are minimum 1, maximum 500, start 250, step 1, zero
		// decimal places, and true to draw the value text.
		this.sliderName = new ForgeSlider(this.f_97735_ + 82, this.f_97736_ + 23, 51, 20, Component.m_237115_("gui.currency_mod.asdasd.sliderName_prefix"),
				Component.m_237115_("gui.currency_mod.asdasd.sliderName_suffix"), 1, 500, 250, 1, 0, true) {
			@Override
			protected void m_5697_() {
				// Runs on each slider value change; skipped while the flag is set so a value
				// applied from the menu is not sent back.
				if (!menuStateUpdateActive)
					CardMachineScreen.this.f_97732_.sendMenuStateUpdate(CardMachineScreen.this.entity, 2, "sliderName", this.getValue(), false);
			}
		};
		this.m_142416_(this.sliderName);
		// Sends the starting value once so the menu state holds the slider's value as soon as the
		// screen opens.
		if (!this.menuStateUpdateActive)
			this.f_97732_.sendMenuStateUpdate(this.entity, 2, "sliderName", this.sliderName.getValue(), false);
	}
}
