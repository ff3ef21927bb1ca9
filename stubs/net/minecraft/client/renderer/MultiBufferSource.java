// Stand-in for net.minecraft.client.renderer.MultiBufferSource, written for maizmod: nothing is drawn.
package net.minecraft.client.renderer;

public interface MultiBufferSource {}
