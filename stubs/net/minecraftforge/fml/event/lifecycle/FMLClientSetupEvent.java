// Stand-in for net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent, written for maizmod.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
    /** The stand-in has one thread: the work runs at once. */
    public void enqueueWork(Runnable work) { work.run(); }
}
