/*
 * Cancels a living entity's death event, at high priority, whenever
 * MedallonMictlantecuhtliItem.tryUseTotem reports true for that event's damage source and entity;
 * otherwise the event is left alone.
 */
package com.example.examplemod;

import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = ExampleMod.MODID)
public class MictlanTotemHandler {

    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onLivingDeath(LivingDeathEvent event) {
        if (MedallonMictlantecuhtliItem.tryUseTotem(event.getSource(), event.getEntity())) {
            event.setCanceled(true);
        }
    }
}
