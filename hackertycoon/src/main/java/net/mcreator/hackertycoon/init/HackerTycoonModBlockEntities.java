/*
 * Deferred registry for the mod's block entity types in the hacker_tycoon namespace, holding a
 * single server type that creates ServerBlockEntity instances.
 */
package net.mcreator.hackertycoon.init;

import net.mcreator.hackertycoon.block.entity.ServerBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class HackerTycoonModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "hacker_tycoon");
	/**
	 * The block is fetched lazily in the supplier, so the SERVER block must be registered before
	 * this type is built; null attaches no data-fixer type.
	 */
	public static final RegistryObject<BlockEntityType<?>> SERVER = REGISTRY.register("server", () -> BlockEntityType.Builder.m_155273_(ServerBlockEntity::new, HackerTycoonModBlocks.SERVER.get()).m_58966_(null));
}
