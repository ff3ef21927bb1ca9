// Stand-in for net.minecraftforge.common.capabilities.ForgeCapabilities, written for maizmod.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.items.IItemHandler;

public class ForgeCapabilities {
    public static final Capability<IItemHandler> ITEM_HANDLER = new Capability<>("item_handler");
}
