/*
 * Client screen for the ATM menu, drawing a 181 by 179 background texture with two labels and
 * seven buttons. The menu's block position and player are copied in the constructor so each button
 * callback can use them. Every button both sends an AtmGuiButtonMessage with its index to the
 * server and calls handleButtonAction locally with the same arguments. The indices do not follow
 * the amounts: 0 to 4 are 10, 20, 50, 100 and 200, 5 is deposit, and 6 is the 5 button. No element
 * here reacts to menu state updates.
 */
package net.mcreator.currencymod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.currencymod.CurrencyModMod;
import net.mcreator.currencymod.init.CurrencyModModScreens;
import net.mcreator.currencymod.network.AtmGuiButtonMessage;
import net.mcreator.currencymod.world.inventory.AtmGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class AtmGuiScreen extends AbstractContainerScreen<AtmGuiMenu> implements CurrencyModModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Set only while updateMenuState runs, matching the pattern the other screens use to avoid
	 * echoing updates back to the menu.
	 */
	private boolean menuStateUpdateActive = false;
	private Button button_10;
	private Button button_20;
	private Button button_50;
	private Button button_100;
	private Button button_200;
	private Button button_deposit;
	private Button button_5;

	public AtmGuiScreen(AtmGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 181;
		this.f_97727_ = 179;
	}

	/**
	 * No element on this screen takes state, so the flag is raised and cleared with nothing
	 * between.
	 */
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("currency_mod:textures/screens/atm_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: the background goes first, then the container screen's own drawing, and
		// tooltips last so they sit on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white so earlier draws cannot colour the texture, and enables
		// blending for its transparent pixels.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Passes the GUI size as both the drawn region and the texture size, so the whole image is
		// drawn once at leftPos and topPos without scaling.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Blending is turned off again so later drawing is not affected.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW escape key code; it closes the container through the local player and
		// consumes the key, while all other keys go to the parent.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the GUI's top-left corner; -16777216 is opaque black,
		// and false turns off the text shadow.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.currency_mod.atm_gui.label_atm"), 11, 15, -16777216, false);
		// -12829636 is an opaque dark grey, the same colour the other screens use for their
		// labels.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.currency_mod.atm_gui.label_card"), 7, 44, -12829636, false);
	}

	@Override
	public void m_7856_() {
		// The parent call must run first because it sets leftPos and topPos, which every button
		// position below is offset from; the buttons are rebuilt each time this runs.
		super.m_7856_();
		button_10 = Button.m_253074_(Component.m_237115_("gui.currency_mod.atm_gui.button_10"), e -> {
			CurrencyModMod.PACKET_HANDLER.sendToServer(new AtmGuiButtonMessage(0, x, y, z));
			AtmGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 33, this.f_97736_ + 43, 40, 20).m_253136_();
		this.m_142416_(button_10);
		button_20 = Button.m_253074_(Component.m_237115_("gui.currency_mod.atm_gui.button_20"), e -> {
			CurrencyModMod.PACKET_HANDLER.sendToServer(new AtmGuiButtonMessage(1, x, y, z));
			AtmGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 76, this.f_97736_ + 43, 40, 20).m_253136_();
		this.m_142416_(button_20);
		button_50 = Button.m_253074_(Component.m_237115_("gui.currency_mod.atm_gui.button_50"), e -> {
			CurrencyModMod.PACKET_HANDLER.sendToServer(new AtmGuiButtonMessage(2, x, y, z));
			AtmGuiButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 33, this.f_97736_ + 66, 40, 20).m_253136_();
		this.m_142416_(button_50);
		button_100 = Button.m_253074_(Component.m_237115_("gui.currency_mod.atm_gui.button_100"), e -> {
			CurrencyModMod.PACKET_HANDLER.sendToServer(new AtmGuiButtonMessage(3, x, y, z));
			AtmGuiButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 76, this.f_97736_ + 66, 46, 20).m_253136_();
		this.m_142416_(button_100);
		button_200 = Button.m_253074_(Component.m_237115_("gui.currency_mod.atm_gui.button_200"), e -> {
			CurrencyModMod.PACKET_HANDLER.sendToServer(new AtmGuiButtonMessage(4, x, y, z));
			AtmGuiButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 125, this.f_97736_ + 66, 46, 20).m_253136_();
		this.m_142416_(button_200);
		button_deposit = Button.m_253074_(Component.m_237115_("gui.currency_mod.atm_gui.button_deposit"), e -> {
			CurrencyModMod.PACKET_HANDLER.sendToServer(new AtmGuiButtonMessage(5, x, y, z));
			AtmGuiButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_ + 112, this.f_97736_ + 10, 61, 20).m_253136_();
		this.m_142416_(button_deposit);
		button_5 = Button.m_253074_(Component.m_237115_("gui.currency_mod.atm_gui.button_5"), e -> {
			CurrencyModMod.PACKET_HANDLER.sendToServer(new AtmGuiButtonMessage(6, x, y, z));
			AtmGuiButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).m_252987_(this.f_97735_ + 119, this.f_97736_ + 43, 35, 20).m_253136_();
		this.m_142416_(button_5);
	}
}
