/*
 * Client screen for the deposit menu, drawing a 186 by 190 background texture with two labels and
 * eight buttons. The constructor copies the menu's block position and player so the button
 * callbacks can use them. Each button sends a DepositButtonMessage with its index to the server
 * and also calls handleButtonAction locally with the same arguments. Index 0 is withdraw, and
 * indices 1 to 7 are the amounts 1, 5, 10, 20, 50, 100 and 200 in rising order. No element on this
 * screen reacts to menu state updates.
 */
package net.mcreator.currencymod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.currencymod.CurrencyModMod;
import net.mcreator.currencymod.init.CurrencyModModScreens;
import net.mcreator.currencymod.network.DepositButtonMessage;
import net.mcreator.currencymod.world.inventory.DepositMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DepositScreen extends AbstractContainerScreen<DepositMenu> implements CurrencyModModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Set only while updateMenuState runs; nothing on this screen reads it.
	 */
	private boolean menuStateUpdateActive = false;
	private Button button_withdraw;
	private Button button_1;
	private Button button_5;
	private Button button_10;
	private Button button_20;
	private Button button_50;
	private Button button_100;
	private Button button_200;

	public DepositScreen(DepositMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 186;
		this.f_97727_ = 190;
	}

	/**
	 * There is no stateful element here, so the flag is raised and cleared with nothing between.
	 */
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("currency_mod:textures/screens/deposit.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The background is drawn first, then the container screen's contents, and tooltips last
		// so they are not covered.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resetting the tint and enabling blending lets the texture draw with its own colours and
		// transparency; blending is disabled again after the draw.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Using the GUI size for both the region and the texture size draws the whole image once
		// at leftPos and topPos.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW escape key code; it closes the container and consumes the key, while
		// other keys go to the parent.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the GUI's top-left; -12829636 is an opaque dark grey, and
		// false disables the shadow.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.currency_mod.deposit.label_atm"), 83, 7, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.currency_mod.deposit.label_card"), 11, 18, -12829636, false);
	}

	@Override
	public void m_7856_() {
		// The parent call sets leftPos and topPos, which every button position depends on, so it
		// must come before the buttons are built.
		super.m_7856_();
		button_withdraw = Button.m_253074_(Component.m_237115_("gui.currency_mod.deposit.button_withdraw"), e -> {
			CurrencyModMod.PACKET_HANDLER.sendToServer(new DepositButtonMessage(0, x, y, z));
			DepositButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 107, this.f_97736_ + 78, 67, 20).m_253136_();
		this.m_142416_(button_withdraw);
		button_1 = Button.m_253074_(Component.m_237115_("gui.currency_mod.deposit.button_1"), e -> {
			CurrencyModMod.PACKET_HANDLER.sendToServer(new DepositButtonMessage(1, x, y, z));
			DepositButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 41, this.f_97736_ + 29, 35, 20).m_253136_();
		this.m_142416_(button_1);
		button_5 = Button.m_253074_(Component.m_237115_("gui.currency_mod.deposit.button_5"), e -> {
			CurrencyModMod.PACKET_HANDLER.sendToServer(new DepositButtonMessage(2, x, y, z));
			DepositButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 84, this.f_97736_ + 29, 35, 20).m_253136_();
		this.m_142416_(button_5);
		button_10 = Button.m_253074_(Component.m_237115_("gui.currency_mod.deposit.button_10"), e -> {
			CurrencyModMod.PACKET_HANDLER.sendToServer(new DepositButtonMessage(3, x, y, z));
			DepositButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 126, this.f_97736_ + 29, 40, 20).m_253136_();
		this.m_142416_(button_10);
		button_20 = Button.m_253074_(Component.m_237115_("gui.currency_mod.deposit.button_20"), e -> {
			CurrencyModMod.PACKET_HANDLER.sendToServer(new DepositButtonMessage(4, x, y, z));
			DepositButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 14, this.f_97736_ + 54, 40, 20).m_253136_();
		this.m_142416_(button_20);
		button_50 = Button.m_253074_(Component.m_237115_("gui.currency_mod.deposit.button_50"), e -> {
			CurrencyModMod.PACKET_HANDLER.sendToServer(new DepositButtonMessage(5, x, y, z));
			DepositButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_ + 63, this.f_97736_ + 54, 40, 20).m_253136_();
		this.m_142416_(button_50);
		button_100 = Button.m_253074_(Component.m_237115_("gui.currency_mod.deposit.button_100"), e -> {
			CurrencyModMod.PACKET_HANDLER.sendToServer(new DepositButtonMessage(6, x, y, z));
			DepositButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).m_252987_(this.f_97735_ + 112, this.f_97736_ + 54, 46, 20).m_253136_();
		this.m_142416_(button_100);
		button_200 = Button.m_253074_(Component.m_237115_("gui.currency_mod.deposit.button_200"), e -> {
			CurrencyModMod.PACKET_HANDLER.sendToServer(new DepositButtonMessage(7, x, y, z));
			DepositButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).m_252987_(this.f_97735_ + 14, this.f_97736_ + 78, 46, 20).m_253136_();
		this.m_142416_(button_200);
	}
}
