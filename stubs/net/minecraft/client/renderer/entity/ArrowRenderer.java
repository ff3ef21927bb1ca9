// Stand-in for net.minecraft.client.renderer.entity.ArrowRenderer, written for maizmod.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.projectile.AbstractArrow;

/**
 * Adds nothing; the library's ArrowRenderer renders the arrow model.
 */
public abstract class ArrowRenderer<T extends AbstractArrow> extends EntityRenderer<T> {
    protected ArrowRenderer(EntityRendererProvider.Context context) { super(context); }
}
