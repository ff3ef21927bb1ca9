package com.example.examplemod;

import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

// Handler dedicado a manteca de cerdo.
@Mod.EventBusSubscriber(modid = ExampleMod.MODID)
public class PigDropsHandler {

    /**
     * Adds lard to every pig death on top of its normal drops.
     */
    @SubscribeEvent
    public static void onLivingDrops(LivingDropsEvent event) {
        // Only pigs, and only on the server, so the extra drop is added once.
        if (!(event.getEntity() instanceof Pig pig)) return;
        if (pig.m_9236_().f_46443_) return;

        // Looting sin encantamiento aporta 0; un Saqueo I aporta 1, etc.
        int looting = event.getLootingLevel();
        // Base 1 + hasta +1 extra + hasta 1 por cada nivel de saqueo.
        int count = 1 + pig.m_217043_().m_188503_(2)
                + pig.m_217043_().m_188503_(looting + 1);

        // With Looting II the count is 1 + 0..1 + 0..2, giving 1 to 4 in one stack at the pig's
        // position.
        ItemEntity drop = new ItemEntity(
                pig.m_9236_(), pig.m_20185_(), pig.m_20186_(), pig.m_20189_(),
                new ItemStack(ExampleMod.MANTECA_CERDO.get(), count));
        event.getDrops().add(drop);
    }
}
