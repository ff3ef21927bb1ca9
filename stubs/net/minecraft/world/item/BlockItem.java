// Stand-in for net.minecraft.world.item.BlockItem, written for maizmod: places its block as the game does.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Sets its block straight at the clicked position; unlike Minecraft, it skips the replaceable
 * check and plays no place sound.
 */
public class BlockItem extends Item {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    public Block getBlock() { return block; }

    public InteractionResult place(BlockPlaceContext context) {
        BlockState state = block.m_5573_(context);
        if (state == null || !state.m_60710_(context.getLevel(), context.getClickedPos())) return InteractionResult.FAIL;
        context.getLevel().m_7731_(context.getClickedPos(), state, 11);
        if (!context.getPlayer().m_7500_()) context.getItemInHand().m_41774_(1);
        return InteractionResult.m_19078_(context.getLevel().f_46443_);
    }
}
