// Stand-in for net.minecraft.world.entity.EntityType, written for maizmod.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = register("player", Builder.<Player>m_20704_(null, MobCategory.MISC).m_20699_(0.6F, 1.8F));
    public static final EntityType<Pig> PIG = register("pig", Builder.m_20704_(Pig::new, MobCategory.CREATURE).m_20699_(0.9F, 0.9F));
    public static final EntityType<ItemEntity> ITEM = register("item", Builder.<ItemEntity>m_20704_(null, MobCategory.MISC).m_20699_(0.25F, 0.25F));
    public static final EntityType<Arrow> ARROW = register("arrow", Builder.m_20704_(Arrow::new, MobCategory.MISC).m_20699_(0.5F, 0.5F));

    private final EntityFactory<T> factory;
    private final float height;

    private EntityType(EntityFactory<T> factory, float height) {
        this.factory = factory;
        this.height = height;
    }

    private static <T extends Entity> EntityType<T> register(String name, Builder<T> builder) {
        EntityType<T> type = builder.m_20712_(name);
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation(name), type);
        return type;
    }

    public T create(Level level) { return factory.create(this, level); }
    public float getHeight() { return height; }

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float height = 1.8F;

        private Builder(EntityFactory<T> factory) { this.factory = factory; }

        /**
         * The category is dropped, unlike the real builder, which keeps it for the built type.
         */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }

        /**
         * Width is ignored and only height kept, unlike the real builder's full dimensions.
         */
        public Builder<T> m_20699_(float width, float height) { this.height = height; return this; }
        /**
         * Tracking range and update interval are ignored here; the real builder records both.
         */
        public Builder<T> m_20702_(int range) { return this; }
        public Builder<T> m_20717_(int interval) { return this; }
        public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, height); }
    }
}
