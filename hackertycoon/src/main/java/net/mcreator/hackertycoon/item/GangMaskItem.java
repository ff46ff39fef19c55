/*
 * Armor items made from one shared material: 300 durability for every piece, defense 2 on the
 * helmet and 6 on other pieces, enchantability 9, and no toughness or knockback resistance. Two
 * pieces are defined. The helmet checks on each inventory tick whether the ticking stack is one
 * the player is wearing, and only then runs GangMaskHelmetTickEventProcedure. The chestplate adds
 * no behaviour beyond the material.
 */
package net.mcreator.hackertycoon.item;

import com.google.common.collect.Iterables;

import net.mcreator.hackertycoon.procedures.GangMaskHelmetTickEventProcedure;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class GangMaskItem extends ArmorItem {
	public GangMaskItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				return 300;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				// Only the helmet gets 2 defense; every other type, including the chestplate
				// below, gets 6.
				return type == ArmorItem.Type.HELMET ? 2 : 6;
			}

			@Override
			public int m_6646_() {
				return 9;
			}

			@Override
			public SoundEvent m_7344_() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			@Override
			public Ingredient m_6230_() {
				// An empty ingredient matches no item, so no item can repair these pieces in an
				// anvil.
				return Ingredient.m_151265_();
			}

			@Override
			public String m_6082_() {
				return "gang_mask";
			}

			@Override
			public float m_6651_() {
				return 0f;
			}

			@Override
			public float m_6649_() {
				return 0f;
			}
		}, type, properties);
	}

	public static class Helmet extends GangMaskItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}

		@Override
		public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
			super.m_6883_(itemstack, world, entity, slot, selected);
			// Inventory ticks also reach carried items, so checking the armor slots for this exact
			// stack limits the procedure to when the helmet is worn.
			if (entity instanceof Player player && Iterables.contains(player.m_6168_(), itemstack))
				GangMaskHelmetTickEventProcedure.execute(entity);
		}
	}

	public static class Chestplate extends GangMaskItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}
}
