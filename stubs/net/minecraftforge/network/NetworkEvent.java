// Stand-in for net.minecraftforge.network.NetworkEvent, written for maizmod.
package net.minecraftforge.network;

public class NetworkEvent {
    public static class Context {
        /** The stand-in has one thread: the work runs at once. */
        public void enqueueWork(Runnable work) { work.run(); }
        public void setPacketHandled(boolean handled) {}
    }
}
