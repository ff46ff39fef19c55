/*
 * Declares the mod's four blocks in a Forge deferred register, so each block class is built during
 * block registration rather than when this class loads.
 */
package net.mcreator.hackertycoon.init;

import net.mcreator.hackertycoon.block.LaptopBlock;
import net.mcreator.hackertycoon.block.OPServerBlock;
import net.mcreator.hackertycoon.block.ServerBlock;
import net.mcreator.hackertycoon.block.USBHubBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class HackerTycoonModBlocks {
	/**
	 * Entries exist only after this register is attached to the mod event bus; calling get() on
	 * any of them earlier fails.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "hacker_tycoon");
	/**
	 * Each name is joined to the namespace, so this block's id becomes hacker_tycoon:laptop.
	 */
	public static final RegistryObject<Block> LAPTOP = REGISTRY.register("laptop", LaptopBlock::new);
	public static final RegistryObject<Block> SERVER = REGISTRY.register("server", ServerBlock::new);
	public static final RegistryObject<Block> OP_SERVER = REGISTRY.register("op_server", OPServerBlock::new);
	public static final RegistryObject<Block> USB_HUB = REGISTRY.register("usb_hub", USBHubBlock::new);
}
