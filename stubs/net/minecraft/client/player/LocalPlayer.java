// Stand-in for net.minecraft.client.player.LocalPlayer, written for maizmod.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    /**
     * The library's constructor takes no entity id.
     */
    public LocalPlayer(ClientLevel level, int id) {
        super(level);
        setId(id);
    }
}
