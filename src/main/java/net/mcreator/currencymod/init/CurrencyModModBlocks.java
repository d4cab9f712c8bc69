/*
 * Declares the mod's four blocks in a Forge DeferredRegister keyed by the mod id. Each block is
 * built from its constructor reference only when the registry is filled, not when this class
 * loads.
 */
package net.mcreator.currencymod.init;

import net.mcreator.currencymod.CurrencyModMod;
import net.mcreator.currencymod.block.ATMBlock;
import net.mcreator.currencymod.block.CardMachineBlock;
import net.mcreator.currencymod.block.CashBlockBlock;
import net.mcreator.currencymod.block.CashOreBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CurrencyModModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, CurrencyModMod.MODID);
	/**
	 * Each RegistryObject's get() resolves only after registration, which is why
	 * CurrencyModModItems and CurrencyModModTabs call it only inside suppliers that run later.
	 */
	public static final RegistryObject<Block> ATM = REGISTRY.register("atm", ATMBlock::new);
	public static final RegistryObject<Block> CASH_ORE = REGISTRY.register("cash_ore", CashOreBlock::new);
	public static final RegistryObject<Block> CASH_BLOCK = REGISTRY.register("cash_block", CashBlockBlock::new);
	public static final RegistryObject<Block> CARD_MACHINE = REGISTRY.register("card_machine", CardMachineBlock::new);
}
