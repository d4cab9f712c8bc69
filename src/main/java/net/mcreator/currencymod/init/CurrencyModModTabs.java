/*
 * Registers one creative tab, money, labelled from the key item_group.currency_mod.money, with a
 * credit card stack supplier and a search bar. Its entries lambda adds all eleven of the mod's
 * items and block items in the listed order.
 */
package net.mcreator.currencymod.init;

import net.mcreator.currencymod.CurrencyModMod;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class CurrencyModModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, CurrencyModMod.MODID);
	public static final RegistryObject<CreativeModeTab> MONEY = REGISTRY.register("money",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.currency_mod.money")).m_257737_(() -> new ItemStack(CurrencyModModItems.CREDIT_CARD.get())).m_257501_((parameters, tabData) -> {
				tabData.m_246326_(CurrencyModModItems.DOLLAR_1.get());
				tabData.m_246326_(CurrencyModModItems.DOLLAR_10.get());
				tabData.m_246326_(CurrencyModModItems.DOLLAR_20.get());
				tabData.m_246326_(CurrencyModModItems.DOLLAR_50.get());
				tabData.m_246326_(CurrencyModModItems.DOLLAR_100.get());
				tabData.m_246326_(CurrencyModModItems.CREDIT_CARD.get());
				// Block entries take an item-like value from the block itself through m_5456_
				// rather than from the matching field in CurrencyModModItems.
				tabData.m_246326_(CurrencyModModBlocks.ATM.get().m_5456_());
				tabData.m_246326_(CurrencyModModItems.PIECE_CASH.get());
				tabData.m_246326_(CurrencyModModBlocks.CASH_ORE.get().m_5456_());
				tabData.m_246326_(CurrencyModModBlocks.CASH_BLOCK.get().m_5456_());
				tabData.m_246326_(CurrencyModModBlocks.CARD_MACHINE.get().m_5456_());
			}).withSearchBar().m_257652_());
}
