// Stand-in for Minecraft 1.20.1's client entry point: boots the game stand-in with the mods on the classpath and plays one single-player world from console actions.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.lwjgl.glfw.GLFW;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public class Main {
	private static final StringBuilder OUT = new StringBuilder();
	private static final Map<String, Integer> KEYS = Map.of("up", GLFW.GLFW_KEY_UP, "down", GLFW.GLFW_KEY_DOWN, "left", GLFW.GLFW_KEY_LEFT, "right", GLFW.GLFW_KEY_RIGHT, "escape", GLFW.GLFW_KEY_ESCAPE,
			"enter", GLFW.GLFW_KEY_ENTER, "space", GLFW.GLFW_KEY_SPACE);
	private static boolean booted;
	public final Map<String, CompoundTag> savedData;
	public final MinecraftServer server;
	public final Minecraft minecraft;
	public ServerPlayer player;

	/**
	 * Reads console actions line by line from standard input until end of input or "quit", while
	 * the game's entry point parses launch options and opens a game window.
	 */
	public static void main(String[] args) throws Exception {
		Main game = start();
		System.out.print(take());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			if (line.isBlank())
				continue;
			System.out.print("> " + line.trim() + "\n" + game.act(line.trim()));
			System.out.flush();
			if (line.trim().equals("quit"))
				break;
		}
	}

	public static void print(String line) {
		OUT.append(line).append('\n');
	}

	private static String take() {
		String text = OUT.toString();
		OUT.setLength(0);
		return text;
	}

	public static Main start() {
		return start(new HashMap<>());
	}

	public static Main start(Map<String, CompoundTag> savedData) {
		boot();
		return new Main(savedData);
	}

	private static void boot() {
		if (booted)
			return;
		booted = true;
		Objects.requireNonNull(Items.f_41852_);
		IEventBus modBus = new EventBus();
		new FMLJavaModLoadingContext(modBus);
		try {
			ModLoader.load(modBus);
		} catch (Exception e) {
			throw new IllegalStateException("Mod loading failed", e);
		}
		for (var key : List.of(ForgeRegistries.BLOCKS.getRegistryKey(), ForgeRegistries.ITEMS.getRegistryKey(), ForgeRegistries.BLOCK_ENTITY_TYPES.getRegistryKey(), ForgeRegistries.MENU_TYPES.getRegistryKey(), Registries.f_279569_))
			modBus.post(new RegisterEvent(key));
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new RegisterKeyMappingsEvent());
	}

	private Main(Map<String, CompoundTag> savedData) {
		this.savedData = savedData;
		this.server = new MinecraftServer(savedData);
		ServerLifecycleHooks.setCurrentServer(server);
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().m_82094_(), Commands.CommandSelection.INTEGRATED));
		this.minecraft = new Minecraft(server);
		minecraft.f_91073_ = new ClientLevel();
		join(new ServerPlayer(server, server.m_129783_()), null, false);
		print("Started a world with " + player.getClass().getSimpleName() + " at 0 64 0");
	}

	public Map<String, CompoundTag> save() {
		server.m_129783_().m_8895_().m_78151_();
		return savedData;
	}

	private static void attach(Entity entity) {
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, entity);
		MinecraftForge.EVENT_BUS.post(event);
		entity.capabilities.putAll(event.getCapabilities());
	}

	@SuppressWarnings("unchecked")
	private void join(ServerPlayer fresh, ServerPlayer from, boolean respawn) {
		fresh.m_6034_(0, 64, 0);
		if (!respawn)
			attach(fresh);
		if (from != null) {
			for (int i = 0; i < from.m_150109_().m_6643_(); i++)
				fresh.m_150109_().m_6836_(i, from.m_150109_().m_8020_(i).m_41777_());
			for (String key : from.getPersistentData().m_128431_())
				fresh.getPersistentData().m_128365_(key, from.getPersistentData().m_128423_(key).m_6426_());
			from.capabilities.forEach((id, provider) -> {
				if (provider instanceof INBTSerializable<?> saved && fresh.capabilities.get(id) instanceof INBTSerializable<?> loaded)
					((INBTSerializable<Tag>) loaded).deserializeNBT(((INBTSerializable<Tag>) saved).serializeNBT());
			});
		}
		LocalPlayer local = new LocalPlayer(minecraft, minecraft.f_91073_);
		local.m_6034_(0, 64, 0);
		attach(local);
		player = fresh;
		server.m_6846_().m_11314_().add(fresh);
		fresh.connected = true;
		minecraft.f_91074_ = local;
		if (!respawn)
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(fresh));
		sync();
	}

	public void tick() {
		SimpleChannel.deliverToServer();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (ServerPlayer each : List.copyOf(server.m_6846_().m_11314_())) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, each));
			each.m_8119_();
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, each));
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		minecraft.f_91074_.m_8119_();
		if (minecraft.f_91080_ != null)
			minecraft.f_91080_.m_86600_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		sync();
	}

	private void sync() {
		LocalPlayer local = minecraft.f_91074_;
		Inventory from = player.m_150109_(), to = local.m_150109_();
		for (int i = 0; i < from.m_6643_(); i++)
			to.m_6836_(i, from.m_8020_(i).m_41777_());
		to.f_35977_ = from.f_35977_;
		local.m_21153_(player.m_21223_());
		AbstractContainerMenu served = player.f_36096_, shown = local.f_36096_;
		if (served != player.f_36095_ && shown != local.f_36095_ && served.f_38839_.size() == shown.f_38839_.size())
			for (int i = 0; i < served.f_38839_.size(); i++) {
				Slot slot = shown.f_38839_.get(i);
				if (!(slot.f_40218_ instanceof Inventory))
					slot.f_40218_.m_6836_(slot.getSlotIndex(), served.f_38839_.get(i).m_7993_().m_41777_());
			}
	}

	public String act(String line) {
		String[] words = line.split(" ");
		try {
			run(line, words);
		} catch (RuntimeException e) {
			print("error: " + e);
		}
		if (!words[0].equals("quit"))
			tick();
		return take();
	}

	private void run(String line, String[] words) {
		Screen screen = minecraft.f_91080_;
		ServerLevel level = server.m_129783_();
		switch (words[0]) {
			case "key" -> {
				String name = words[1].toLowerCase();
				int code = KEYS.getOrDefault(name, name.length() == 1 ? Character.toUpperCase(name.charAt(0)) : -1);
				if (screen != null)
					print("screen " + (screen.m_7933_(code, 0, 0) ? "took" : "ignored") + " key " + name);
				else {
					KeyMapping.click(code);
					print("pressed " + name);
				}
			}
			case "screen" -> print(screen == null ? "no screen" : GuiHost.describe(screen));
			case "click" -> print(screen == null ? "no screen" : GuiHost.click(screen, Integer.parseInt(words[1])));
			case "type" -> print(screen == null ? "no screen" : GuiHost.type(screen, Integer.parseInt(words[1]), line.split(" ", 3).length > 2 ? line.split(" ", 3)[2] : ""));
			case "mouse", "scroll" -> {
				if (screen == null) {
					print("no screen");
					return;
				}
				double x = Double.parseDouble(words[1]), y = Double.parseDouble(words[2]);
				screen.m_88315_(new GuiGraphics(), (int) x, (int) y, 0); // the game draws a frame before the player clicks
				print(words[0].equals("mouse") ? "clicked: " + screen.m_6375_(x, y, 0) : "scrolled: " + screen.m_6050_(x, y, Double.parseDouble(words[3])));
			}
			case "esc" -> print(screen == null ? "no screen" : "escape: " + screen.m_7933_(GLFW.GLFW_KEY_ESCAPE, 0, 0));
			case "slots" -> {
				AbstractContainerMenu menu = player.f_36096_;
				print(menu == player.f_36095_ ? "no menu open" : menu.getClass().getSimpleName() + ":");
				if (menu != player.f_36095_)
					for (Slot slot : menu.f_38839_)
						print("  [" + slot.f_40219_ + "] " + slot.m_7993_());
			}
			case "move" -> move(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
			case "inv" -> {
				Inventory inventory = player.m_150109_();
				print("held slot " + inventory.f_35977_ + ", health " + player.m_21223_());
				for (int i = 0; i < inventory.m_6643_(); i++)
					if (!inventory.m_8020_(i).m_41619_())
						print("  " + (i < 36 ? "slot " + i : i < 40 ? "armor " + (i - 36) : "offhand") + ": " + inventory.m_8020_(i));
			}
			case "give" -> {
				Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(words[1]));
				if (item == null || item == Items.f_41852_) {
					print("Unknown item " + words[1]);
					return;
				}
				ItemStack stack = new ItemStack(item, words.length > 2 ? Integer.parseInt(words[2]) : 1);
				print("Gave " + stack);
				if (!player.m_150109_().m_36054_(stack))
					player.m_36176_(stack, false);
			}
			case "hold" -> {
				player.m_150109_().f_35977_ = Integer.parseInt(words[1]);
				print("holding " + player.m_21205_());
			}
			case "wear" -> {
				Inventory inventory = player.m_150109_();
				int slot = Integer.parseInt(words[1]);
				if (!(inventory.m_8020_(slot).m_41720_() instanceof ArmorItem armor)) {
					print("not armor: " + inventory.m_8020_(slot));
					return;
				}
				int target = 36 + armor.m_40402_().m_20749_();
				ItemStack worn = inventory.m_8020_(target);
				inventory.m_6836_(target, inventory.m_8020_(slot));
				inventory.m_6836_(slot, worn);
				print("wearing " + inventory.m_8020_(target));
			}
			case "place", "use" -> {
				BlockPos pos = new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
				BlockHitResult hit = new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5), Direction.UP, pos, false);
				InteractionResult result = InteractionResult.PASS;
				if (words[0].equals("use")) {
					BlockState state = level.m_8055_(pos);
					result = state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, hit);
				}
				if (!result.m_19077_())
					result = player.m_21205_().m_41720_().m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, hit));
				print(words[0] + " " + pos + ": " + result + ", block " + level.m_8055_(pos));
			}
			case "useitem" -> {
				LocalPlayer local = minecraft.f_91074_;
				if (MinecraftForge.EVENT_BUS.post(new InputEvent.InteractionKeyMappingTriggered(1, minecraft.f_91066_.f_92090_, InteractionHand.MAIN_HAND))) {
					print("use key taken by the client");
					return;
				}
				local.m_21205_().m_41720_().m_7203_(local.m_9236_(), local, InteractionHand.MAIN_HAND);
				print("used: " + player.m_21205_().m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND).m_19089_());
			}
			case "break" -> {
				BlockPos pos = new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
				int before = level.entities.size();
				level.m_46961_(pos, true);
				List<Entity> dropped = level.entities.subList(before, level.entities.size());
				print("broke " + pos + (dropped.isEmpty() ? ", drops nothing" : ", drops:"));
				for (Entity entity : dropped)
					if (entity instanceof ItemEntity item)
						print("  " + item.m_32055_());
			}
			case "hurt" -> {
				player.m_21153_(player.m_21223_() - Float.parseFloat(words[1]));
				print("health " + player.m_21223_());
			}
			case "effects" -> {
				print(player.m_21220_().isEmpty() ? "no effects" : "effects:");
				player.m_21220_().forEach(effect -> print("  " + effect));
			}
			case "tabs" -> ForgeRegistries.CREATIVE_MODE_TABS.getEntries().values().forEach(tab -> {
				tab.m_269498_(new CreativeModeTab.ItemDisplayParameters(false));
				print(tab.m_40786_().getString() + ": " + tab.m_261235_().stream().map(stack -> String.valueOf(ForgeRegistries.ITEMS.getKey(stack.m_41720_()))).toList());
			});
			case "hud" -> {
				GuiGraphics graphics = new GuiGraphics();
				MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(minecraft.m_91268_(), graphics));
				print(graphics.texts().isEmpty() && graphics.textures().isEmpty() ? "hud: nothing drawn" : "hud:\n" + GuiHost.describe(graphics).stripTrailing());
			}
			case "tick" -> {
				for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--)
					tick();
				print("ticked");
			}
			case "relog" -> {
				ServerPlayer old = leave();
				join(new ServerPlayer(server, level), old, false);
				print("rejoined");
			}
			case "respawn" -> {
				ServerPlayer old = leave();
				old.invalidateCaps();
				ServerPlayer fresh = new ServerPlayer(server, level);
				attach(fresh); // the game attaches capabilities when it builds the player, before Clone
				MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(fresh, old));
				join(fresh, null, true);
				MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(fresh));
				print("respawned");
			}
			case "quit" -> print("bye");
			default -> {
				if (!line.startsWith("/")) {
					print("unknown action: " + words[0]);
					return;
				}
				try {
					server.m_129892_().m_82094_().execute(line.substring(1), player.m_20203_());
				} catch (CommandSyntaxException e) {
					print("[chat] " + e.getMessage());
				}
			}
		}
	}

	private ServerPlayer leave() {
		ServerPlayer old = player;
		old.m_6915_();
		old.connected = false;
		server.m_6846_().m_11314_().remove(old);
		return old;
	}

	private void move(int from, int to) {
		AbstractContainerMenu menu = player.f_36096_;
		if (menu == player.f_36095_) {
			print("no menu open");
			return;
		}
		Slot source = menu.m_38853_(from), target = menu.m_38853_(to);
		ItemStack stack = source.m_7993_();
		if (stack.m_41619_() || !source.m_8010_(player) || !target.m_5857_(stack)) {
			print("can't move slot " + from + " to " + to);
			return;
		}
		ItemStack there = target.m_7993_();
		if (there.m_41619_()) {
			target.m_5852_(source.m_6201_(Math.min(stack.m_41613_(), target.m_5866_(stack))));
		} else if (ItemStack.m_150942_(there, stack)) {
			int moved = Math.min(stack.m_41613_(), target.m_5866_(there) - there.m_41613_());
			there.m_41769_(moved);
			source.m_6201_(moved);
			target.m_6654_();
		} else {
			print("slot " + to + " holds " + there);
			return;
		}
		print("moved to slot " + to + ": " + target.m_7993_());
	}
}
