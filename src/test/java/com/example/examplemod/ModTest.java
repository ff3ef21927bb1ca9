/*
 * Shares one host across every test, loaded once when the class initialises, while @BeforeEach
 * gives each test a new player and level from it. The helpers act on that current level and the
 * fixed pos: they set and read blocks, fill hands, place and use blocks as the player, tick, and
 * count items held or dropped.
 */
package com.example.examplemod;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.BeforeEach;
import standin.Loader;

/** The mod loaded once on the stand-in host; each test gets a new world with a survival player in it. */
abstract class ModTest {
    static final Loader HOST = Loader.load(ExampleMod.class);
    final BlockPos pos = new BlockPos(0, 64, 0);
    ServerPlayer player;
    ServerLevel level;

    @BeforeEach
    void newWorld() {
        // Tests also call this mid-test to start over; level is read from HOST only after
        // joinWorld returns.
        player = HOST.joinWorld(7);
        level = HOST.level;
    }

    void set(BlockPos p, Block block) { level.m_7731_(p, block.m_49966_(), 3); }
    BlockState state(BlockPos p) { return level.m_8055_(p); }
    void hold(InteractionHand hand, ItemLike item, int count) { player.m_21008_(hand, new ItemStack(item, count)); }
    void hold(ItemLike item, int count) { hold(InteractionHand.MAIN_HAND, item, count); }
    void emptyHands() { player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_); player.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_); }
    /** Places the block of the item at pos, as the player holding it does. */
    InteractionResult place(Item blockItem) {
        hold(blockItem, 1);
        // Throws ClassCastException for an item that is not a BlockItem; the player's rotation,
        // set beforehand, reaches the placement.
        return ((BlockItem) blockItem).place(new BlockPlaceContext(player, InteractionHand.MAIN_HAND, pos));
    }

    InteractionResult use(BlockPos p) { return use(p, InteractionHand.MAIN_HAND); }

    InteractionResult use(BlockPos p, InteractionHand hand) {
        BlockState s = state(p);
        // The block of the state now at p decides the result; the last argument is passed as null.
        return s.m_60734_().m_6227_(s, level, p, player, hand, null);
    }

    void tick(int n) { for (int i = 0; i < n; i++) level.tick(); }
    int has(Item item) { return player.m_150109_().countItem(item); }

    /** What lies in the world as item entities, counted by item. */
    int dropped(Item item) {
        // Sums the stack sizes of matching ItemEntity instances, so stacks of 6 and 3 give 9; the
        // player and other entities add nothing.
        return level.getEntities().stream().filter(e -> e instanceof ItemEntity i && i.getItem().m_150930_(item))
                .mapToInt(e -> ((ItemEntity) e).getItem().m_41613_()).sum();
    }
}
