/*
 * A block whose interaction override opens the card machine menu at the block's position for the
 * interacting player and always returns success.
 */
package net.mcreator.currencymod.block;

import net.mcreator.currencymod.init.CurrencyModModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class CardMachineBlock extends Block {
	public CardMachineBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(1f, 10f));
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		// The position passed here reaches the menu's extra-data buffer, which CardMachineMenu
		// reads into its x, y and z fields.
		CurrencyModModMenus.openMenu(entity, pos, CurrencyModModMenus.CARD_MACHINE);
		return InteractionResult.SUCCESS;
	}
}
