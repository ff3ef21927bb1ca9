// Stand-in for net.minecraft.world.inventory.TransientCraftingContainer, written for maizmod: a crafting grid without a menu.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;

public class TransientCraftingContainer extends SimpleContainer implements CraftingContainer {
    public TransientCraftingContainer(int width, int height) { super(width * height); }
}
