/*
 * Holds the mod's world-wide values and per-player values on the server and copies both to
 * clients. MapVariables is saved data on the server and has one static client copy, which
 * SavedDataSyncMessage fills. PlayerVariables is a capability that PlayerVariablesProvider
 * attaches to each player, and PlayerVariablesSyncMessage copies it to the client. Code that
 * changes a value calls markSyncDirty, and the tick handlers send the data at the end of the tick
 * and then clear the flag. Login sends both sets to the joining player, respawn resends the player
 * data, and cloning carries isQLogConnected over to the new player entity.
 */
package net.mcreator.hackertycoon.network;

import java.util.function.Supplier;

import net.mcreator.hackertycoon.HackerTycoonMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.server.ServerLifecycleHooks;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class HackerTycoonModVariables {
	/**
	 * Capability key for PlayerVariables. PlayerVariablesProvider answers only requests made with
	 * this exact instance.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Each registration pairs an encoder with a buffer-reading constructor, so the two must
		// read and write the same tag.
		HackerTycoonMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		HackerTycoonMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			// Only server players are synced. The joining player gets the whole MapVariables tag
			// and then their own values. If the capability is missing, a fresh default instance is
			// sent, so the client sees false.
			if (event.getEntity() instanceof ServerPlayer player) {
				HackerTycoonMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new SavedDataSyncMessage(MapVariables.get(player.m_9236_()).m_7176_(new CompoundTag())));
				player.getCapability(PLAYER_VARIABLES).orElse(new PlayerVariables()).syncPlayerVariables(player);
			}
		}

		@SubscribeEvent
		public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
			event.getEntity().getCapability(PLAYER_VARIABLES).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// A dead player's capabilities are invalidated; revive them to read the old values.
			event.getOriginal().reviveCaps();
			// If either side lacks the capability, a throwaway instance stands in for it. A
			// missing original copies false, and a missing clone drops the copied value.
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES).orElse(new PlayerVariables());
			// This is the only field carried over, and wasDeath is not checked. Any new
			// PlayerVariables field must be copied here too, or it falls back to its default on
			// every clone.
			clone.isQLogConnected = original.isQLogConnected;
		}

		@SubscribeEvent
		public static void onServerTick(TickEvent.ServerTickEvent event) {
			// Runs in the END phase, so everything flagged during the tick goes out as one full
			// snapshot to all players.
			if (event.phase == TickEvent.Phase.END) {
				MapVariables mapdata = MapVariables.get(ServerLifecycleHooks.getCurrentServer().m_129783_());
				if (mapdata._syncDirty) {
					HackerTycoonMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(mapdata.m_7176_(new CompoundTag())));
					// The flag is cleared only after the send, so a later markSyncDirty triggers
					// the next broadcast.
					mapdata._syncDirty = false;
				}
			}
		}

		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			if (event.phase == TickEvent.Phase.END && event.player instanceof ServerPlayer player) {
				// orElse(null) skips players without the capability instead of syncing a throwaway
				// default.
				PlayerVariables vars = player.getCapability(PLAYER_VARIABLES).orElse(null);
				if (vars != null && vars._syncDirty) {
					vars.syncPlayerVariables(player);
					vars._syncDirty = false;
				}
			}
		}

		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Gives every Player entity, on client and server, its own provider with default
			// values.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation(HackerTycoonMod.MODID, "player_variables"), new PlayerVariablesProvider());
		}
	}

	/**
	 * Each field must use the same key in read and in the save override, or it will not survive
	 * saving or syncing.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "hacker_tycoon_mapvars";
		public double cash = 0;
		public double cloud_data = 0;
		public double diamonds = 0;
		public double event_credits = 0;
		public String HTDP_Username = "";
		public String HTDP_Password = "";
		public boolean isKonfigInstalled = false;
		public boolean isDesktopKonfigInstalled = false;
		public boolean isDatfetchInstalled = false;
		public boolean isJailbroken = false;
		public boolean isTestUser = false;
		public boolean isPaneljsCloned = false;
		public boolean isPaneljsExecutable = false;
		public boolean isCoderichafRedeemed = false;
		public boolean isCodeshinelikeadiamond = false;
		public boolean isCodetrickortreatRedeemed = false;
		/**
		 * Set by markSyncDirty and cleared by onServerTick. It is not written to the tag.
		 */
		boolean _syncDirty = false;

		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		/**
		 * SavedDataSyncMessage also calls this to overwrite clientSide in place, so every field is
		 * replaced on each sync.
		 */
		public void read(CompoundTag nbt) {
			cash = nbt.m_128459_("cash");
			cloud_data = nbt.m_128459_("cloud_data");
			diamonds = nbt.m_128459_("diamonds");
			event_credits = nbt.m_128459_("event_credits");
			HTDP_Username = nbt.m_128461_("HTDP_Username");
			HTDP_Password = nbt.m_128461_("HTDP_Password");
			isKonfigInstalled = nbt.m_128471_("isKonfigInstalled");
			isDesktopKonfigInstalled = nbt.m_128471_("isDesktopKonfigInstalled");
			isDatfetchInstalled = nbt.m_128471_("isDatfetchInstalled");
			isJailbroken = nbt.m_128471_("isJailbroken");
			isTestUser = nbt.m_128471_("isTestUser");
			isPaneljsCloned = nbt.m_128471_("isPaneljsCloned");
			isPaneljsExecutable = nbt.m_128471_("isPaneljsExecutable");
			isCoderichafRedeemed = nbt.m_128471_("isCoderichafRedeemed");
			isCodeshinelikeadiamond = nbt.m_128471_("isCodeshinelikeadiamond");
			isCodetrickortreatRedeemed = nbt.m_128471_("isCodetrickortreatRedeemed");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("cash", cash);
			nbt.m_128347_("cloud_data", cloud_data);
			nbt.m_128347_("diamonds", diamonds);
			nbt.m_128347_("event_credits", event_credits);
			nbt.m_128359_("HTDP_Username", HTDP_Username);
			nbt.m_128359_("HTDP_Password", HTDP_Password);
			nbt.m_128379_("isKonfigInstalled", isKonfigInstalled);
			nbt.m_128379_("isDesktopKonfigInstalled", isDesktopKonfigInstalled);
			nbt.m_128379_("isDatfetchInstalled", isDatfetchInstalled);
			nbt.m_128379_("isJailbroken", isJailbroken);
			nbt.m_128379_("isTestUser", isTestUser);
			nbt.m_128379_("isPaneljsCloned", isPaneljsCloned);
			nbt.m_128379_("isPaneljsExecutable", isPaneljsExecutable);
			nbt.m_128379_("isCoderichafRedeemed", isCoderichafRedeemed);
			nbt.m_128379_("isCodeshinelikeadiamond", isCodeshinelikeadiamond);
			nbt.m_128379_("isCodetrickortreatRedeemed", isCodetrickortreatRedeemed);
			return nbt;
		}

		/**
		 * Call this after changing a field on the server. It calls the inherited SavedData method
		 * m_77762_ and sets _syncDirty, which onServerTick turns into a broadcast.
		 */
		public void markSyncDirty() {
			this.m_77762_();
			_syncDirty = true;
		}

		/**
		 * Returned by get for any non-server world. It starts at defaults and only
		 * SavedDataSyncMessage fills it; the shown sync code sends nothing from it back to the
		 * server.
		 */
		static MapVariables clientSide = new MapVariables();

		/**
		 * On the server, any world resolves to the data stored with the one level Level.f_46428_.
		 * That data is loaded with load or created with the no-arg constructor under DATA_NAME.
		 */
		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc)
				return serverLevelAcc.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(MapVariables::load, MapVariables::new, DATA_NAME);
			return clientSide;
		}
	}

	public static class SavedDataSyncMessage {
		private final CompoundTag data;

		public SavedDataSyncMessage(CompoundTag data) {
			this.data = data;
		}

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.data = buffer.m_130260_();
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data);
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// A null sender limits the read to packets received on the client, so the same
				// message arriving on the server is ignored.
				if (context.getSender() == null)
					MapVariables.clientSide.read(message.data);
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Unlike MapVariables, this markSyncDirty only raises the flag. Saving goes through the
	 * provider's serializeNBT.
	 */
	public static class PlayerVariables {
		public boolean isQLogConnected = false;
		boolean _syncDirty = false;

		public void markSyncDirty() {
			_syncDirty = true;
		}

		/**
		 * Sends only to the owning player. For any entity that is not a ServerPlayer, it does
		 * nothing.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				HackerTycoonMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(writeNBT()));
		}

		/**
		 * Both the sync payload and serializeNBT use this method, so the saved format and the
		 * network format are identical.
		 */
		public CompoundTag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128379_("isQLogConnected", isQLogConnected);
			return nbt;
		}

		public void readNBT(CompoundTag nbt) {
			isQLogConnected = nbt.m_128471_("isQLogConnected");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final CompoundTag data;

		public PlayerVariablesSyncMessage(CompoundTag data) {
			this.data = data;
		}

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = buffer.m_130260_();
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Copies the values into the capability of the local player,
				// Minecraft.m_91087_().f_91074_. If that capability is absent, the values land in
				// a discarded instance.
				if (context.getSender() == null)
					Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES).orElse(new PlayerVariables()).readNBT(message.data);
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Owns exactly one PlayerVariables and hands it out through a single LazyOptional, so every
	 * lookup sees the same object. The side argument is ignored, and any other capability gets an
	 * empty optional.
	 */
	private static class PlayerVariablesProvider implements ICapabilitySerializable<CompoundTag> {
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public CompoundTag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(CompoundTag nbt) {
			playerVariables.readNBT(nbt);
		}
	}
}
