/*
 * Each action is checked first: moves and slash commands need a player, and screen or click need
 * an open screen. It then becomes a Forge event post, a key-binding press, a screen call or a
 * client field change, and any screen it opened, closed or replaced is printed by class name.
 */
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.FloatBuffer;
import java.nio.charset.StandardCharsets;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.MovingObjectPosition.MovingObjectType;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the game client's entry point: opens the game window, loads the mod class named
 * on the command line as FML does, then takes a player's actions from standard input, one a line,
 * until the input ends, and prints what each did.
 */
public class Main {
    private static final Minecraft mc = Minecraft.func_71410_x();

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        loadMod(Class.forName(args[0]), new File("run/config"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            act(line.trim());
        }
        Display.destroy();
    }

    /**
     * Makes the one instance of the mod and hands its @Mod.EventHandler methods the
     * pre-initialization event, with the config file configDir/modid.cfg, then the initialization
     * event.
     */
    public static Object loadMod(Class<?> modClass, File configDir) throws Exception {
        Object mod = modClass.getConstructor().newInstance();
        String modid = modClass.getAnnotation(Mod.class).modid();
        EventBus.deliver(mod, Mod.EventHandler.class, new FMLPreInitializationEvent(new File(configDir, modid + ".cfg")));
        EventBus.deliver(mod, Mod.EventHandler.class, new FMLInitializationEvent());
        return mod;
    }

    /**
     * Carries out one action: config MODID, join, key CODE, /COMMAND, tick, screen, click X Y,
     * move X Y Z, look [X Y Z] or render PARTIALTICKS.
     */
    public static void act(String line) throws Exception {
        System.out.println("> " + line);
        String[] words = line.split("\\s+");
        EntityPlayerSP player = mc.field_71439_g;
        GuiScreen screen = mc.field_71462_r;
        if (player == null && line.matches("(move|/).*")) {
            System.out.println("not in a world: join first");
            return;
        }
        if (screen == null && line.matches("(screen|click).*")) {
            System.out.println("no screen is open");
            return;
        }
        switch (words[0]) {
            case "config":
                MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent(words[1]));
                break;
            case "join":
                mc.field_71439_g = new EntityPlayerSP();
                break;
            case "key":
                int keyCode = Integer.parseInt(words[1]);
                if (screen != null) {
                    screen.keyPressed(keyCode);
                } else {
                    KeyBinding.func_74507_a(keyCode);
                    MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
                }
                break;
            case "tick":
                MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
                MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
                break;
            case "screen":
                mc.field_71466_p.drawn.clear();
                screen.func_73863_a(0, 0, 0);
                mc.field_71466_p.drawn.forEach(System.out::println);
                break;
            case "click":
                screen.click(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
                break;
            case "move":
                // The game copies positions into these last-tick fields at each entity tick. Here
                // each move does it, so two moves set the span that partial ticks interpolate
                // over.
                player.field_70142_S = player.field_70165_t;
                player.field_70137_T = player.field_70163_u;
                player.field_70136_U = player.field_70161_v;
                player.field_70165_t = Double.parseDouble(words[1]);
                player.field_70163_u = Double.parseDouble(words[2]);
                player.field_70161_v = Double.parseDouble(words[3]);
                break;
            case "look":
                mc.field_71476_x = words.length < 4 ? new MovingObjectPosition(MovingObjectType.MISS, null)
                        : new MovingObjectPosition(MovingObjectType.BLOCK, new BlockPos(Integer.parseInt(words[1]),
                                Integer.parseInt(words[2]), Integer.parseInt(words[3])));
                break;
            case "render":
                render(Float.parseFloat(words[1]));
                break;
            default:
                if (line.startsWith("/")) {
                    ClientCommandHandler.instance.func_71556_a(player, line);
                } else {
                    System.out.println("unknown action");
                }
        }
        if (mc.field_71462_r != screen) {
            System.out.println("screen: " + (mc.field_71462_r == null ? "none" : mc.field_71462_r.getClass().getSimpleName()));
        }
    }

    /**
     * Renders one frame and prints what was drawn in it, then GL's line width and current color.
     */
    private static void render(float partialTicks) {
        Tessellator.DRAWN.clear();
        // Unlike the game, which passes its world renderer, the event here carries a null context,
        // so handlers can rely only on the partial ticks.
        MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(null, partialTicks));
        if (Tessellator.DRAWN.isEmpty()) {
            System.out.println("nothing drawn");
        }
        Tessellator.DRAWN.forEach(System.out::println);
        FloatBuffer color = BufferUtils.createFloatBuffer(16);
        GL11.glGetFloat(GL11.GL_CURRENT_COLOR, color);
        System.out.println("GL line width " + GL11.glGetFloat(GL11.GL_LINE_WIDTH) + ", color "
                + color.get(0) + " " + color.get(1) + " " + color.get(2) + " " + color.get(3));
        Display.update();
    }
}
