/*
 * Shield item with no behaviour of its own; everything comes from the inherited vanilla shield.
 */
package com.example.examplemod;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShieldItem;

public class ChimalliItem extends ShieldItem {

    public ChimalliItem(Item.Properties props) {
        super(props);
    }
}
