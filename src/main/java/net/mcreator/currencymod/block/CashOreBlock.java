/*
 * Defines an ore-like block with fixed break and blast values, full light blocking and a random
 * experience reward. The constructor sets every block property once, and the overrides below
 * supply opacity and the experience drop.
 */
package net.mcreator.currencymod.block;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class CashOreBlock extends Block {

	public CashOreBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(1f, 10f).m_60999_().m_280658_(NoteBlockInstrument.BASEDRUM));
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Blocks all light passing through, regardless of state or position.
		return 15;
	}

	@Override
	public int getExpDrop(BlockState state, LevelReader level, RandomSource randomSource, BlockPos pos, int fortuneLevel, int silkTouchLevel) {
		// Returns a random amount between 2 and 5 from the supplied randomSource; the fortune and
		// silk touch levels are ignored.
		return Mth.m_216287_(randomSource, 2, 5);
	}
}
