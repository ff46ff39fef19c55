/*
 * Declares every item of the hacker_tycoon mod in one Forge DeferredRegister. The items are either
 * made by their own item classes or are block items for blocks held in HackerTycoonModBlocks. The
 * RegistryObject fields are resolved only after the register has been attached to the mod event
 * bus and registration has run, so calling get() before then fails.
 */
package net.mcreator.hackertycoon.init;

import net.mcreator.hackertycoon.item.BaseballBatItem;
import net.mcreator.hackertycoon.item.CashItem;
import net.mcreator.hackertycoon.item.DataItem;
import net.mcreator.hackertycoon.item.ECItem;
import net.mcreator.hackertycoon.item.GangMaskItem;
import net.mcreator.hackertycoon.item.GuideBookItem;
import net.mcreator.hackertycoon.item.HalloweenSwordItem;
import net.mcreator.hackertycoon.item.HammerItem;
import net.mcreator.hackertycoon.item.MaskItem;
import net.mcreator.hackertycoon.item.PendriveItem;
import net.mcreator.hackertycoon.item.SpecOpsArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class HackerTycoonModItems {
	/**
	 * This must stay above every entry: static fields are initialised in the order they are
	 * written, and the helpers below use REGISTRY.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "hacker_tycoon");
	public static final RegistryObject<Item> DATA = REGISTRY.register("data", DataItem::new);
	/**
	 * Uses the shared helper, so this item gets the same registry name as the block and default
	 * properties.
	 */
	public static final RegistryObject<Item> LAPTOP = block(HackerTycoonModBlocks.LAPTOP);
	public static final RegistryObject<Item> SERVER = block(HackerTycoonModBlocks.SERVER);
	public static final RegistryObject<Item> CASH = REGISTRY.register("cash", CashItem::new);
	public static final RegistryObject<Item> OP_SERVER = block(HackerTycoonModBlocks.OP_SERVER);
	public static final RegistryObject<Item> BASEBALL_BAT = REGISTRY.register("baseball_bat", BaseballBatItem::new);
	public static final RegistryObject<Item> MASK_HELMET = REGISTRY.register("mask_helmet", MaskItem.Helmet::new);
	public static final RegistryObject<Item> GANG_MASK_HELMET = REGISTRY.register("gang_mask_helmet", GangMaskItem.Helmet::new);
	public static final RegistryObject<Item> GANG_MASK_CHESTPLATE = REGISTRY.register("gang_mask_chestplate", GangMaskItem.Chestplate::new);
	public static final RegistryObject<Item> HAMMER = REGISTRY.register("hammer", HammerItem::new);
	public static final RegistryObject<Item> USB_HUB = block(HackerTycoonModBlocks.USB_HUB);
	public static final RegistryObject<Item> PENDRIVE = REGISTRY.register("pendrive", PendriveItem::new);
	public static final RegistryObject<Item> HALLOWEEN_SWORD = REGISTRY.register("halloween_sword", HalloweenSwordItem::new);
	public static final RegistryObject<Item> GUIDE_BOOK = REGISTRY.register("guide_book", GuideBookItem::new);
	public static final RegistryObject<Item> EC = REGISTRY.register("ec", ECItem::new);
	public static final RegistryObject<Item> SPEC_OPS_ARMOR_HELMET = REGISTRY.register("spec_ops_armor_helmet", SpecOpsArmorItem.Helmet::new);

	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return block(block, new Item.Properties());
	}

	private static RegistryObject<Item> block(RegistryObject<Block> block, Item.Properties properties) {
		// The item's name is the block id's path, without its namespace. For example, a block
		// registered as hacker_tycoon:laptop would give an item named laptop. block.get() is
		// called inside the supplier, so it runs during item registration, after the block
		// registry has been filled. The properties object is captured as it is and is used when
		// the item is created.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), properties));
	}
}
