// Stand-in for net.minecraft.advancements.critereon.UsedTotemTrigger, written for maizmod: records who triggered it with what.
package net.minecraft.advancements.critereon;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class UsedTotemTrigger {
    public record Triggered(ServerPlayer player, ItemStack item) {}

    public final List<Triggered> triggered = new ArrayList<>();

    public void m_74431_(ServerPlayer player, ItemStack item) { triggered.add(new Triggered(player, item)); }
}
