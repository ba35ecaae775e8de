/*
 * Drives the zoom handlers through a small word protocol, so the same scenarios run as JUnit tests
 * or from main. The static block first registers the handler's key mappings into one shared event
 * and gives the game singleton a player. Each word then fires one FOV event at 70, holds or
 * releases V, or sends a scroll.
 */
package net.mcreator.justinvisual;

import static org.junit.Assert.assertEquals;

import net.mcreator.justinvisual.client.ZoomClientHandler;
import net.mcreator.justinvisual.client.ZoomClientHandler.ClientZoomEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.client.event.InputEvent.MouseScrollingEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.ViewportEvent.ComputeFov;
import org.junit.Test;

/** Tests the zoom; main plays the game with the words fov (FOV 70), V+, V- and scroll amounts. */
public class ZoomTest {

    private static final RegisterKeyMappingsEvent KEYS = new RegisterKeyMappingsEvent();

    static {
        // As Forge and the game would
        new JustinvisualMod();
        ZoomClientHandler.registerKeys(KEYS);
        Minecraft.m_91087_().f_91074_ = new LocalPlayer();
    }

    static String play(String word) {
        if (word.equals("fov")) {
            ComputeFov frame = new ComputeFov(70);
            ClientZoomEvents.onFovChange(frame);
            return String.format("%.2f", frame.getFOV());
        }
        if (word.startsWith("V")) {
            // Matches mappings by key code 'V'. Only the exact word V+ holds it down, and any
            // other V word releases it.
            KEYS.keys.stream().filter(key -> key.key == 'V').forEach(key -> key.down = word.equals("V+"));
            return "";
        }
        // Any other word must parse as a double, or this throws NumberFormatException.
        MouseScrollingEvent scroll = new MouseScrollingEvent(Double.parseDouble(word));
        ClientZoomEvents.onScroll(scroll);
        return scroll.canceled ? "zoom" : "passed";
    }

    public static void main(String[] words) {
        // trim drops the trailing space left when a V word returns an empty string.
        for (String word : words) System.out.println((word + " " + play(word)).trim());
    }

    @Test
    public void scrollIsTakenOnlyWhileVIsHeld() {
        play("V-");
        assertEquals("passed", play("1"));
        play("V+");
        assertEquals("zoom", play("-1"));
    }

    @Test
    public void viewSettlesAtTheBoundAndEasesBack() {
        play("V+");
        for (int i = 0; i < 29; i++) play("1");
        for (int i = 0; i < 69; i++) play("fov");
        // On the 70th frame the view reads 7.00, a tenth of the base 70.
        assertEquals("7.00", play("fov"));
        play("V-");
        assertEquals("8.26", play("fov"));
    }
}
