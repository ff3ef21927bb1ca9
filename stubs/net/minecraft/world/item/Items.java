// Stand-in for net.minecraft.world.item.Items, written for maizmod: the vanilla items the mod and the host use.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    /**
     * All are plain Items; the game's air and water bucket use subclasses.
     */
    public static final Item AIR = register("air", new Item.Properties());
    public static final Item f_42399_ = register("bowl", new Item.Properties());
    public static final Item f_42446_ = register("bucket", new Item.Properties().m_41487_(16));
    public static final Item f_42447_ = register("water_bucket", new Item.Properties().m_41495_(f_42446_).m_41487_(1));
    public static final Item IRON_INGOT = register("iron_ingot", new Item.Properties());
    public static final Item ARROW = register("arrow", new Item.Properties());

    private static Item register(String name, Item.Properties properties) {
        Item item = new Item(properties);
        ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
        return item;
    }
}
