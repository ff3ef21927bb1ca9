// Stand-in for net.minecraft.client.renderer.GameRenderer, written for maizmod: records the item pop-ups it is asked for.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class GameRenderer {
    public final List<ItemStack> itemActivations = new ArrayList<>();

    /**
     * Records only; the game shows a pop-up.
     */
    public void m_109113_(ItemStack stack) { itemActivations.add(stack); }
}
