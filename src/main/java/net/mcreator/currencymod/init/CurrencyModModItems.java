/*
 * Declares the mod's items in a Forge DeferredRegister: seven standalone items built from
 * constructor references, plus a BlockItem for each of the four blocks in CurrencyModModBlocks.
 * The block helpers name each block item after its block and delay building it until registration,
 * when the block instance exists.
 */
package net.mcreator.currencymod.init;

import net.mcreator.currencymod.CurrencyModMod;
import net.mcreator.currencymod.item.CreditCardItem;
import net.mcreator.currencymod.item.Dollar100Item;
import net.mcreator.currencymod.item.Dollar10Item;
import net.mcreator.currencymod.item.Dollar1Item;
import net.mcreator.currencymod.item.Dollar20Item;
import net.mcreator.currencymod.item.Dollar50Item;
import net.mcreator.currencymod.item.PieceCashItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CurrencyModModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, CurrencyModMod.MODID);
	public static final RegistryObject<Item> DOLLAR_1 = REGISTRY.register("dollar_1", Dollar1Item::new);
	public static final RegistryObject<Item> DOLLAR_10 = REGISTRY.register("dollar_10", Dollar10Item::new);
	public static final RegistryObject<Item> DOLLAR_20 = REGISTRY.register("dollar_20", Dollar20Item::new);
	public static final RegistryObject<Item> DOLLAR_50 = REGISTRY.register("dollar_50", Dollar50Item::new);
	public static final RegistryObject<Item> DOLLAR_100 = REGISTRY.register("dollar_100", Dollar100Item::new);
	public static final RegistryObject<Item> CREDIT_CARD = REGISTRY.register("credit_card", CreditCardItem::new);
	/**
	 * Each block-item supplier calls the block's get(), which resolves only once blocks are
	 * registered; Forge fills the block registry before the item registry.
	 */
	public static final RegistryObject<Item> ATM = block(CurrencyModModBlocks.ATM);
	public static final RegistryObject<Item> PIECE_CASH = REGISTRY.register("piece_cash", PieceCashItem::new);
	public static final RegistryObject<Item> CASH_ORE = block(CurrencyModModBlocks.CASH_ORE);
	public static final RegistryObject<Item> CASH_BLOCK = block(CurrencyModModBlocks.CASH_BLOCK);
	public static final RegistryObject<Item> CARD_MACHINE = block(CurrencyModModBlocks.CARD_MACHINE);

	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// A fresh default Item.Properties is used, so block items get default settings.
		return block(block, new Item.Properties());
	}

	private static RegistryObject<Item> block(RegistryObject<Block> block, Item.Properties properties) {
		// The name comes from the block's id through m_135815_. block.get() runs only inside the
		// supplier, because the block does not exist yet when this class initialises.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), properties));
	}
}
