// Stand-in for Minecraft 1.21.1's Level: the entities of one world, found by box, added and removed; sounds go to the client.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.Main;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
	private static final RegistryAccess REGISTRY_ACCESS = new RegistryAccess() {
		@Override
		public <T> HolderLookup.RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> registryKey) {
			// Any key gives a new holder with no value here, while Minecraft looks the key up in
			// its registry and throws if it is missing.
			return key -> new Holder.Reference<>(key, null);
		}
	};
	private final List<Entity> entities = new ArrayList<>();
	private int lastEntityId;

	public boolean isClientSide() {
		return false;
	}

	public int nextEntityId() {
		return ++lastEntityId;
	}

	public List<Entity> getAllEntities() {
		return entities;
	}

	public boolean addFreshEntity(Entity entity) {
		entities.add(entity);
		Main.spawned(entity);
		return true;
	}

	public void playSound(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		// Only reports the sound and position to Main; volume, pitch, source and player are
		// ignored.
		Main.played(sound.getLocation(), pos);
	}

	@Override
	public List<Player> players() {
		return entities.stream().filter(Player.class::isInstance).map(Player.class::cast).toList();
	}

	@Override
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> clazz, AABB area, Predicate<? super T> filter) {
		return entities.stream().filter(clazz::isInstance).map(clazz::cast).filter(e -> area.intersects(e.getBoundingBox()) && filter.test(e)).toList();
	}

	@Override
	public RegistryAccess registryAccess() {
		return REGISTRY_ACCESS;
	}
}
