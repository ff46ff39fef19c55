/*
 * Registers one creative tab, "hacker_tycoon", in a deferred registry keyed by
 * Registries.f_279569_. The builder gets a title component from a translation key, an icon of the
 * DATA item, and a callback that passes sixteen entries to m_246326_ in a fixed order. Block
 * entries go through m_5456_ on the block.
 */
package net.mcreator.hackertycoon.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class HackerTycoonModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "hacker_tycoon");
	public static final RegistryObject<CreativeModeTab> HACKER_TYCOON = REGISTRY.register("hacker_tycoon",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.hacker_tycoon.hacker_tycoon")).m_257737_(() -> new ItemStack(HackerTycoonModItems.DATA.get())).m_257501_((parameters, tabData) -> {
				// The entries are passed in the order of these calls, so reordering or adding a
				// line changes the list passed to m_246326_.
				tabData.m_246326_(HackerTycoonModItems.DATA.get());
				tabData.m_246326_(HackerTycoonModBlocks.LAPTOP.get().m_5456_());
				tabData.m_246326_(HackerTycoonModBlocks.SERVER.get().m_5456_());
				tabData.m_246326_(HackerTycoonModItems.CASH.get());
				tabData.m_246326_(HackerTycoonModBlocks.OP_SERVER.get().m_5456_());
				tabData.m_246326_(HackerTycoonModItems.BASEBALL_BAT.get());
				tabData.m_246326_(HackerTycoonModItems.MASK_HELMET.get());
				tabData.m_246326_(HackerTycoonModItems.GANG_MASK_HELMET.get());
				tabData.m_246326_(HackerTycoonModItems.GANG_MASK_CHESTPLATE.get());
				tabData.m_246326_(HackerTycoonModItems.HAMMER.get());
				tabData.m_246326_(HackerTycoonModBlocks.USB_HUB.get().m_5456_());
				tabData.m_246326_(HackerTycoonModItems.PENDRIVE.get());
				tabData.m_246326_(HackerTycoonModItems.HALLOWEEN_SWORD.get());
				tabData.m_246326_(HackerTycoonModItems.GUIDE_BOOK.get());
				tabData.m_246326_(HackerTycoonModItems.EC.get());
				tabData.m_246326_(HackerTycoonModItems.SPEC_OPS_ARMOR_HELMET.get());
			}).m_257652_());
}
