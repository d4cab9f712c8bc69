// Stand-in for the game itself: loads the mod as Forge would, holds a world with one player on a server and a client side, and runs the console example.
package host;

import com.google.gson.Gson;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.client.gui.widget.ForgeSlider;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.RegisterEvent;

public class Host {
	public static final String MOD_PACKAGE = "net.mcreator.currencymod";
	public static final BlockPos USE_POS = new BlockPos(0, 64, 2);
	public static final List<String> output = new ArrayList<>();
	public static final Map<String, Map<ResourceLocation, Object>> registries = new LinkedHashMap<>();
	private static final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
	private static final ServerLevel serverLevel = new ServerLevel();
	private static final Level clientLevel = new Level(true);
	private static Map<String, String> lang;

	public ServerPlayer player;
	public int permission = 0;

	public Host() {
		boot();
		output.clear();
		join();
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	public static void print(String line) {
		System.out.println(line);
		output.add(line);
	}

	public static String text(Component component) {
		return component.translatable ? lang.getOrDefault(component.text, component.text) : component.text;
	}

	public static boolean resourceExists(ResourceLocation location) {
		return Host.class.getResource("/assets/" + location.m_135827_() + "/" + location.m_135815_()) != null;
	}

	public static String name(Object entry) {
		for (Map<ResourceLocation, Object> registry : registries.values())
			for (Map.Entry<ResourceLocation, Object> e : registry.entrySet())
				if (e.getValue() == entry)
					return e.getKey().toString();
		return String.valueOf(entry);
	}

	public static String describe(ItemStack stack) {
		return stack.m_41619_() ? "empty" : stack.m_41613_() + " " + name(stack.m_41720_());
	}

	public static Object get(String registry, String id) {
		Object entry = registries.get(registry).get(new ResourceLocation(id));
		if (entry == null)
			throw new IllegalArgumentException("no " + registry + " " + id);
		return entry;
	}

	/**
	 * Loads the mod once per JVM: constructs the @Mod class, registers the mod's
	 * @Mod.EventBusSubscriber classes, fires registration, setup and command registration.
	 */
	public static synchronized void boot() {
		if (lang != null)
			return;
		try (Reader reader = new InputStreamReader(Host.class.getResourceAsStream("/assets/currency_mod/lang/en_us.json"), StandardCharsets.UTF_8)) {
			lang = new Gson().<Map<String, String>>fromJson(reader, Map.class);
			String folder = MOD_PACKAGE.replace('.', '/');
			List<Class<?>> classes = new ArrayList<>();
			for (URL url : Collections.list(Host.class.getClassLoader().getResources(folder))) {
				Path root = Path.of(url.toURI()).getParent().getParent().getParent();
				try (var files = Files.walk(root.resolve(folder))) {
					for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList())
						classes.add(Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'), false, Host.class.getClassLoader()));
				}
			}
			IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
			for (Class<?> c : classes) {
				Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
				// Forge registers a subscriber only when its dist and mod id match; this host
				// registers every annotated class, client ones included, on the bus it names.
				if (subscriber != null)
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
			}
			for (Class<?> c : classes)
				if (c.isAnnotationPresent(Mod.class))
					c.getDeclaredConstructor().newInstance();
			// Forge posts RegisterEvent for every registry; this host posts it only for these
			// four, and keeps each event's entries as its own registry map for get and name.
			for (String registry : List.of("block", "item", "menu", "creative_mode_tab"))
				registries.put(registry, modBus.post(new RegisterEvent(new ResourceKey<>(new ResourceLocation(registry)))).entries);
			RegisterCapabilitiesEvent capabilities = modBus.post(new RegisterCapabilitiesEvent());
			modBus.post(new FMLCommonSetupEvent());
			// The game fires client setup only on a physical client; this host fires common and
			// client setup in one process.
			modBus.post(new FMLClientSetupEvent());
			MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
			registries.forEach((registry, entries) -> print(registry + ": " + entries.keySet().stream().map(ResourceLocation::toString).collect(Collectors.joining(", "))));
			registries.get("creative_mode_tab").forEach((id, tab) -> print("tab " + id + " \"" + text(((CreativeModeTab) tab).title) + "\": "
					+ ((CreativeModeTab) tab).m_260957_().stream().map(s -> name(s.m_41720_())).collect(Collectors.joining(", "))));
			MenuScreens.SCREENS.forEach((type, screen) -> print("screen for " + name(type) + " bound"));
			print("capabilities: " + capabilities.registered.stream().map(Class::getSimpleName).collect(Collectors.joining(", ")));
			print("commands: " + dispatcher.getRoots().stream().map(n -> ((com.mojang.brigadier.builder.LiteralArgumentBuilder<?>) n).getLiteral()).collect(Collectors.joining(", ")));
		} catch (Exception e) {
			throw new IllegalStateException("the mod did not load", e);
		}
	}

	private void join() {
		player = new ServerPlayer(serverLevel);
		player.client = new LocalPlayer(clientLevel, player);
		Minecraft.m_91087_().f_91074_ = player.client;
		Minecraft.m_91087_().f_91080_ = null;
	}

	/**
	 * The console example's step: the line, then 20 server ticks.
	 */
	public void step(String line) {
		run(line);
		tick(20);
	}

	public void run(String line) {
		String[] words = line.trim().split(" +");
		switch (words[0]) {
			case "console" -> command(line.substring(line.indexOf('/') + 1), null, 4);
			case "op" -> permission = Integer.parseInt(words[1]);
			case "give" -> ItemHandlerHelper.giveItemToPlayer(player, new ItemStack((Item) get("item", words[1]), words.length > 2 ? Integer.parseInt(words[2]) : 1));
			case "use" -> ((Block) get("block", words[1])).m_6227_(new BlockState(), serverLevel, USE_POS, player, InteractionHand.MAIN_HAND, new BlockHitResult());
			case "put" -> put((Item) get("item", words[1]), Integer.parseInt(words[2]));
			case "click" -> click(words[1]);
			case "slide" -> slide(Double.parseDouble(words[1]));
			case "esc" -> screen().m_7933_(256, 0, 0);
			case "screen" -> printScreen();
			case "inv" -> printInventory();
			case "rejoin" -> rejoin();
			case "respawn" -> respawn();
			default -> {
				if (!line.startsWith("/"))
					throw new IllegalArgumentException("unknown verb " + words[0]);
				command(line.substring(1), player, permission);
			}
		}
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			// The game ticks the client player on the client's own loop; here both players get
			// START and END player ticks inside each server tick, between the server's START and
			// END.
			for (Player p : List.of(player, player.client))
				for (TickEvent.Phase phase : TickEvent.Phase.values())
					MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, p));
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
			// The game sends changes by packet; here the server's inventory and open menu slots
			// are copied onto the client at the end of every tick, so the client matches after one
			// tick.
			syncToClient();
		}
	}

	/**
	 * Vanilla's part of the sync: the server player's inventory and open menu's slots.
	 */
	private void syncToClient() {
		LocalPlayer client = player.client;
		for (int i = 0; i < player.m_150109_().m_6643_(); i++)
			client.m_150109_().m_6836_(i, player.m_150109_().m_8020_(i).m_41777_());
		AbstractContainerMenu menu = player.f_36096_;
		if (menu != player.f_36095_ && client.f_36096_.f_38840_ == menu.f_38840_)
			for (int i = 0; i < menu.f_38839_.size(); i++)
				client.f_36096_.f_38839_.get(i).m_5852_(menu.f_38839_.get(i).m_7993_().m_41777_());
	}

	private void command(String command, Entity entity, int level) {
		try {
			// The game sends a syntax error to the source as a red message; this host prints it as
			// an [error] line instead.
			dispatcher.execute(command, new CommandSourceStack(entity, serverLevel, level));
		} catch (CommandSyntaxException e) {
			print("[error] " + e.getMessage());
		}
	}

	/**
	 * Moves a stack as a click would: the client sees the move at once.
	 */
	private void put(Item item, int slotIndex) {
		if (player.f_36096_ == player.f_36095_)
			throw new IllegalStateException("no menu is open");
		Slot slot = player.f_36096_.f_38839_.get(slotIndex);
		for (int i = 0; i < 36; i++)
			if (player.m_150109_().m_8020_(i).m_41720_() == item && slot.m_7993_().m_41619_()) {
				slot.m_5852_(player.m_150109_().m_8016_(i));
				syncToClient();
				return;
			}
		throw new IllegalStateException("no " + name(item) + " to put into an empty slot " + slotIndex);
	}

	public Screen screen() {
		Screen screen = Minecraft.m_91087_().f_91080_;
		if (screen == null)
			throw new IllegalStateException("no screen is open");
		return screen;
	}

	private void click(String word) {
		for (AbstractWidget widget : screen().renderables)
			if (widget instanceof Button button && widget.message.text.endsWith(word)) {
				button.m_5691_();
				return;
			}
		throw new IllegalArgumentException("no button " + word);
	}

	private void slide(double value) {
		Screen screen = screen();
		for (AbstractWidget widget : screen.renderables)
			if (widget instanceof ForgeSlider slider) {
				screen.focused = slider;
				screen.dragging = true;
				screen.m_7979_(slider.x + 4 + (value - slider.minValue) / (slider.maxValue - slider.minValue) * (slider.width - 8), slider.y, 0, 0, 0);
				screen.dragging = false;
				return;
			}
		throw new IllegalStateException("no slider");
	}

	private void printScreen() {
		AbstractContainerScreen<?> screen = (AbstractContainerScreen<?>) screen();
		print("screen " + screen.getClass().getSimpleName() + " " + screen.f_97726_ + "x" + screen.f_97727_ + " at " + screen.f_97735_ + "," + screen.f_97736_);
		GuiGraphics graphics = new GuiGraphics();
		screen.m_88315_(graphics, 0, 0, 0);
		graphics.drawn.forEach(line -> print("  " + line));
		for (AbstractWidget widget : screen.renderables) {
			if (widget instanceof ForgeSlider slider)
				print("  slider \"" + text(slider.prefix) + (int) slider.getValue() + text(slider.suffix) + "\" value " + slider.getValue());
			else
				print("  button \"" + text(widget.message) + "\" (" + widget.message.text + ")");
		}
		List<Slot> slots = screen.getMenu().f_38839_;
		for (int i = 0; i < slots.size(); i++)
			if (!(slots.get(i).f_40218_ instanceof Inventory))
				print("  slot " + i + " at " + slots.get(i).f_40220_ + "," + slots.get(i).f_40221_ + ": " + describe(slots.get(i).m_7993_()));
		long inventorySlots = slots.stream().filter(s -> s.f_40218_ instanceof Inventory).count();
		if (inventorySlots > 0)
			print("  player inventory: " + inventorySlots + " slots");
	}

	private void printInventory() {
		Inventory inventory = player.m_150109_();
		for (int i = 0; i < inventory.m_6643_(); i++)
			if (!inventory.m_8020_(i).m_41619_())
				print("inventory " + i + ": " + describe(inventory.m_8020_(i)));
	}

	/**
	 * As the server does: saves the player, then removes it, which closes its menu.
	 */
	private void rejoin() {
		// Only capabilities and inventory stacks carry over, where the game's save keeps the
		// player's whole data.
		CompoundTag saved = player.serializeCaps();
		List<ItemStack> inventory = new ArrayList<>();
		for (int i = 0; i < player.m_150109_().m_6643_(); i++)
			inventory.add(player.m_150109_().m_8020_(i).m_41777_());
		player.disconnected = true;
		player.m_6915_();
		join();
		player.deserializeCaps(saved);
		for (int i = 0; i < inventory.size(); i++)
			player.m_150109_().m_6836_(i, inventory.get(i));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	private void respawn() {
		ServerPlayer old = player;
		old.alive = false;
		old.m_6915_();
		old.invalidateCaps();
		join();
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
	}

	public static void main(String[] args) throws Exception {
		Host host = new Host();
		boolean echo = System.console() == null;
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit");) {
			if (line.isBlank())
				continue;
			if (echo)
				print("> " + line);
			try {
				host.step(line);
			} catch (RuntimeException e) {
				print("[host] " + e.getMessage());
			}
		}
	}
}
