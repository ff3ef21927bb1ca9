// Stand-in for net.minecraft.core.RegistryAccess, written for maizmod.
package net.minecraft.core;

public interface RegistryAccess {
    RegistryAccess f_243945_ = new RegistryAccess() {};
}
